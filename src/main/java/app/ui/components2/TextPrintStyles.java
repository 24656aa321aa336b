/*
 * Creates four shared ComposableBlock constants at class initialization. Each wraps a button
 * content lambda (bundle medium, secondary, and their icon variants) with a fixed key and a false
 * flag, so callers reuse one instance per style instead of rebuilding it.
 */
package app.ui.components2;

import lambdas.ComposableBlock;
import lambdas.ComposeLambdaFactory;

public abstract class TextPrintStyles {
    public static final ComposableBlock styleOne;
    public static final ComposableBlock styleTwo;
    public static final ComposableBlock styleThree;
    public static final ComposableBlock styleFour;

    static {
        ButtonContentLambda bundleMediumButton = ButtonContentLambda.bundleMediumButton;
        Object factory = ComposeLambdaFactory.INSTANCE;
        // Each key is distinct; two blocks given the same key could be mistaken for one another.
        styleOne = new ComposableBlock(bundleMediumButton, false, -492712846);
        ButtonContentLambda secondaryButton = ButtonContentLambda.secondaryButton;
        styleTwo = new ComposableBlock(secondaryButton, false, -245287534);
        ButtonContentLambda bundleMediumIconButton = ButtonContentLambda.bundleMediumIconButton;
        styleThree = new ComposableBlock(bundleMediumIconButton, false, 1646155806);
        ButtonContentLambda secondaryIconButton = ButtonContentLambda.secondaryIconButton;
        styleFour = new ComposableBlock(secondaryIconButton, false, 173448249);
    }
}
