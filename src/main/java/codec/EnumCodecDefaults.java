/*
 * Holds two composable lambdas, built once in the static initializer from enum entries of
 * CodecLambdas. Each has its own fixed key and the boolean flag false.
 */
package codec;

import app.compose.ComposableLambda;
import app.compose.ComposeLambdaFactory;

public abstract class EnumCodecDefaults {
    public static final ComposableLambda primaryConfig;
    public static final ComposableLambda secondaryConfig;

    static {
        CodecLambdas option = CodecLambdas.enumPrimary;
        Object temp = ComposeLambdaFactory.instance;
        primaryConfig = new ComposableLambda(option, false, -578740844);

        CodecLambdas option2 = CodecLambdas.enumSecondary;
        secondaryConfig = new ComposableLambda(option2, false, 1446739534);
    }
}
