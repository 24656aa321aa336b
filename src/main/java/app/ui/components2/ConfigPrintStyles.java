/*
 * Builds three shared ComposableBlock constants once, when the class initializes. Each one wraps a
 * prebuilt content lambda with a fixed integer key and a false flag, so every caller reuses the
 * same instances and no block is rebuilt per use.
 */
package app.ui.components2;

import lambdas.ComposableBlock;
import lambdas.ComposeLambdaFactory;

public abstract class ConfigPrintStyles {
    public static final ComposableBlock styleOne;
    public static final ComposableBlock styleTwo;
    public static final ComposableBlock styleThree;

    static {
        ButtonRowLambda spacerContent = ButtonRowLambda.spacerContent;
        Object factory = ComposeLambdaFactory.INSTANCE;
        // The key stays fixed across recompositions, so changing a key here gives the block a new
        // identity.
        styleOne = new ComposableBlock(spacerContent, false, 66708518);
        ButtonContentLambda successBadgeButton = ButtonContentLambda.successBadgeButton;
        styleTwo = new ComposableBlock(successBadgeButton, false, 282103015);
        ButtonRowLambda iconLabelContent = ButtonRowLambda.iconLabelContent;
        styleThree = new ComposableBlock(iconLabelContent, false, -1271147569);
    }
}
