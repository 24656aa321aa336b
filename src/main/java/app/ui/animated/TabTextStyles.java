/*
 * Creates two shared ComposableLambda constants when the class is initialised: TextStyle wraps
 * PreviewLambda.lambdaSevenInstance and TextStyleAlt wraps lambdaEightInstance, each with its own
 * integer key and a false flag.
 */
package app.ui.animated;

import app.lambdas.ComposableLambda;
import app.lambdas.ComposeLambdaFactory;

public abstract class TabTextStyles {
    public static final ComposableLambda TextStyle;
    public static final ComposableLambda TextStyleAlt;

    static {
        PreviewLambda lambdaSevenInstance = PreviewLambda.lambdaSevenInstance;
        // reading the factory's sentinel makes sure the factory class is initialised first
        Object sentinel = ComposeLambdaFactory.SENTINEL;
        TextStyle = new ComposableLambda(lambdaSevenInstance, false, 411393150);
        PreviewLambda lambdaEightInstance = PreviewLambda.lambdaEightInstance;
        TextStyleAlt = new ComposableLambda(lambdaEightInstance, false, -905740771);
    }
}
