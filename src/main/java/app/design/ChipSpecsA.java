package app.design;

import app.compose.ComposableLambda;
import app.compose.ComposeLambdaFactory;

public abstract class ChipSpecsA {
    /**
     * Built once during class initialisation and shared by every reader of this field.
     */
    public static final ComposableLambda springSpec;

    static {
        PreviewSlotLambda content = PreviewSlotLambda.BasicContent;
        // Reading the field initialises the factory before the lambda is built.
        Object empty = ComposeLambdaFactory.EMPTY;
        springSpec = new ComposableLambda(content, false, 1096671905);
    }
}
