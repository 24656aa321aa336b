package app.ui.animated;

import app.lambdas.ComposableLambda;
import app.lambdas.ComposeLambdaFactory;

/**
 * The single constant RippleStyle wraps lambdaTenInstance and is built once when the class loads.
 */
public abstract class TabRippleStyles {
    public static final ComposableLambda RippleStyle;

    static {
        PreviewLambda lambdaTenInstance = PreviewLambda.lambdaTenInstance;
        // reading the factory's sentinel makes sure the factory class is initialised first
        Object sentinel = ComposeLambdaFactory.SENTINEL;
        RippleStyle = new ComposableLambda(lambdaTenInstance, false, 649236429);
    }
}
