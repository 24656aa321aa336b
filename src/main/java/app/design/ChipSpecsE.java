package app.design;

import app.compose.ComposableLambda;
import app.compose.ComposeLambdaFactory;

public abstract class ChipSpecsE {
    /**
     * Built once during class initialisation and shared by every reader of this field.
     */
    public static final ComposableLambda colorSpec;

    static {
        PreviewSlotLambda content = PreviewSlotLambda.AddIconContent;
        // Reading the field initialises the factory before the lambda is built.
        Object empty = ComposeLambdaFactory.EMPTY;
        colorSpec = new ComposableLambda(content, false, -1005127608);
    }
}
