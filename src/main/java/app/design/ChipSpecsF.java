/*
 * Builds two composable lambdas at class initialisation: strokeSpec wraps IconContent and
 * radiusSpec wraps DialogContent, each with the flag false and its own fixed integer.
 */
package app.design;

import app.compose.ComposableLambda;
import app.compose.ComposeLambdaFactory;

public abstract class ChipSpecsF {
    public static final ComposableLambda radiusSpec;
    public static final ComposableLambda strokeSpec;

    static {
        PreviewSlotLambda content = PreviewSlotLambda.IconContent;
        // Reading the field initialises the factory before the lambdas are built.
        Object empty = ComposeLambdaFactory.EMPTY;
        strokeSpec = new ComposableLambda(content, false, 2012858562);
        radiusSpec = new ComposableLambda(PreviewSlotLambda.DialogContent, false, 538074568);
    }
}
