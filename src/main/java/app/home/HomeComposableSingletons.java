/*
 * Wraps the ScreenLambda.homeScreen singleton once, at class initialization, as a shared static
 * ComposableLambda with false and a fixed key.
 */
package app.home;

import composelambda.ComposableLambda;
import composelambda.ComposeLambdaFactory;

public abstract class HomeComposableSingletons {

    public static final ComposableLambda homeScreenLambda;

    static {
        ScreenLambda homeScreen = ScreenLambda.homeScreen;
        Object factory = ComposeLambdaFactory.instance;
        homeScreenLambda = new ComposableLambda(homeScreen, false, 1237351218);
    }
}
