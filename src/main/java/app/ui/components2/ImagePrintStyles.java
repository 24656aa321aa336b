/*
 * Creates two shared ComposableBlock constants at class initialization, one wrapping the empty row
 * content and one the label row content, each with its own fixed key.
 */
package app.ui.components2;

import lambdas.ComposableBlock;
import lambdas.ComposeLambdaFactory;

public abstract class ImagePrintStyles {
    public static final ComposableBlock styleOne;
    public static final ComposableBlock styleTwo;

    static {
        ButtonRowLambda emptyContent = ButtonRowLambda.emptyContent;
        Object factory = ComposeLambdaFactory.INSTANCE;
        // The first two constructor arguments follow the same pattern as the other style holders;
        // only the wrapped lambda and the key differ.
        styleOne = new ComposableBlock(emptyContent, false, 237255129);
        ButtonRowLambda labelContent = ButtonRowLambda.labelContent;
        styleTwo = new ComposableBlock(labelContent, false, -2122934877);
    }
}
