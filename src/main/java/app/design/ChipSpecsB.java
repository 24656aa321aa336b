package app.design;

import app.compose.ComposableLambda;
import app.compose.ComposeLambdaFactory;

public abstract class ChipSpecsB {
    /**
     * Built once during class initialisation and shared by every reader of this field.
     */
    public static final ComposableLambda fadeSpec;

    static {
        PreviewSlotLambda content = PreviewSlotLambda.EmptyContent;
        // Reading the field initialises the factory before the lambda is built.
        Object empty = ComposeLambdaFactory.EMPTY;
        fadeSpec = new ComposableLambda(content, false, 1385690682);
    }
}
