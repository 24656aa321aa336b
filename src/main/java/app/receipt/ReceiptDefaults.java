/*
 * Creates, once per class load, a shared ComposableLambdaImpl wrapping PreviewLambda.instance with
 * false and a fixed numeric key, exposed as defaultConfig.
 */
package app.receipt;

import app.compose.ComposableLambdaImpl;
import app.compose.ComposeLambdaFactory;

public abstract class ReceiptDefaults {
    public static final ComposableLambdaImpl defaultConfig;

    static {
        PreviewLambda previewLambda = PreviewLambda.instance;
        Object factory = ComposeLambdaFactory.instance;
        ComposableLambdaImpl content = new ComposableLambdaImpl(
                previewLambda, false, 784885636);
        defaultConfig = content;
    }
}
