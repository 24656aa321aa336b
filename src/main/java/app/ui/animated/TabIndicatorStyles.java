/*
 * Creates two shared ComposableLambda constants when the class is initialised: SelectedStyle wraps
 * ComposableSwitchLambda.lambdaFive and UnselectedStyle wraps lambdaSix, each with its own integer
 * key and a false flag.
 */
package app.ui.animated;

import app.lambdas.ComposableLambda;
import app.lambdas.ComposeLambdaFactory;

public abstract class TabIndicatorStyles {
    public static final ComposableLambda SelectedStyle;
    public static final ComposableLambda UnselectedStyle;

    static {
        ComposableSwitchLambda lambdaFive = ComposableSwitchLambda.lambdaFive;
        // reading the factory's sentinel makes sure the factory class is initialised first
        Object sentinel = ComposeLambdaFactory.SENTINEL;
        SelectedStyle = new ComposableLambda(lambdaFive, false, 1986899818);
        ComposableSwitchLambda lambdaSix = ComposableSwitchLambda.lambdaSix;
        UnselectedStyle = new ComposableLambda(lambdaSix, false, 523040374);
    }
}
