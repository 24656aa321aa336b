/*
 * Holds two composable lambdas built once when the class loads, one wrapping CONFIRM_CLEAR and one
 * wrapping CLEAR_ONLY, each with its own fixed integer key and a false flag.
 */
package app.editor;

import app.compose.ComposableLambda;
import app.compose.ComposeLambdaFactory;

public abstract class EditorFlows {
    public static final ComposableLambda primaryFlow;
    public static final ComposableLambda secondaryFlow;

    static {
        ClearConfirmLambda confirmClear = ClearConfirmLambda.CONFIRM_CLEAR;
        Object factory = ComposeLambdaFactory.instance;
        primaryFlow = new ComposableLambda(confirmClear, false, -180741509);
        ClearConfirmLambda clearOnly = ClearConfirmLambda.CLEAR_ONLY;
        secondaryFlow = new ComposableLambda(clearOnly, false, 1020399834);
    }
}
