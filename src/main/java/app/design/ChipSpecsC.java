/*
 * Builds four composable lambdas once, when the class is first initialised. Each wraps one preview
 * content lambda, with the flag false and its own fixed integer: alphaSpec wraps FloatRowContent,
 * fadeSpec SpacerContent, scaleSpec FillerContent and slideSpec ButtonBundleContent.
 */
package app.design;

import app.compose.ComposableLambda;
import app.compose.ComposeLambdaFactory;

/**
 * Abstract with only static members, so it is used through its fields and never instantiated.
 */
public abstract class ChipSpecsC {
    public static final ComposableLambda alphaSpec;
    public static final ComposableLambda fadeSpec;
    public static final ComposableLambda scaleSpec;
    public static final ComposableLambda slideSpec;

    static {
        PreviewItemLambda content = PreviewItemLambda.FloatRowContent;
        // Reading the field initialises the factory before the lambdas are built.
        Object empty = ComposeLambdaFactory.EMPTY;
        alphaSpec = new ComposableLambda(content, false, -1252790526);
        fadeSpec = new ComposableLambda(PreviewSlotLambda.SpacerContent, false, -2146861463);
        scaleSpec = new ComposableLambda(PreviewSlotLambda.FillerContent, false, 1749393066);
        slideSpec = new ComposableLambda(PreviewItemLambda.ButtonBundleContent, false, -754465811);
    }
}
