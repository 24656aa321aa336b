/*
 * Builds two composable lambdas once, at class initialisation: offsetSpec wraps
 * TrailingFillerContent and sizeSpec wraps ItemContent, each with the flag false and its own fixed
 * integer.
 */
package app.design;

import app.compose.ComposableLambda;
import app.compose.ComposeLambdaFactory;

public abstract class ChipSpecsD {
    public static final ComposableLambda offsetSpec;
    public static final ComposableLambda sizeSpec;

    static {
        PreviewSlotLambda content = PreviewSlotLambda.TrailingFillerContent;
        // Reading the field initialises the factory before the lambdas are built.
        Object empty = ComposeLambdaFactory.EMPTY;
        offsetSpec = new ComposableLambda(content, false, -878414362);
        sizeSpec = new ComposableLambda(PreviewItemLambda.ItemContent, false, -884033904);
    }
}
