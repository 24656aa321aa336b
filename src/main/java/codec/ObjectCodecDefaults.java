/*
 * Builds two composable lambdas once, at class load. The primary wraps CodecLambdas.objectPrimary
 * and the secondary wraps the shared FallbackCodec instance, each with its own fixed key.
 */
package codec;

import app.compose.ComposableLambda;
import app.compose.ComposeLambdaFactory;

public abstract class ObjectCodecDefaults {
    public static final ComposableLambda primaryConfig;
    public static final ComposableLambda secondaryConfig;

    static {
        CodecLambdas option = CodecLambdas.objectPrimary;
        Object temp = ComposeLambdaFactory.instance;
        primaryConfig = new ComposableLambda(option, false, -141197578);

        // The secondary lambda wraps FallbackCodec rather than a CodecLambdas entry, unlike the
        // enum defaults.
        FallbackCodec data = FallbackCodec.instance;
        secondaryConfig = new ComposableLambda(data, false, -987668626);
    }
}
