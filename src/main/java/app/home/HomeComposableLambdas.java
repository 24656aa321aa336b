/*
 * Wraps three lambda singletons into ComposableLambda objects once, when this class is first
 * initialized, and exposes them as shared static fields.
 */
package app.home;

import composelambda.ComposableLambda;
import composelambda.ComposeLambdaFactory;

public abstract class HomeComposableLambdas {

    public static final ComposableLambda titleBarLambda;
    public static final ComposableLambda previewLambda;
    public static final ComposableLambda printScreenLambda;

    static {
        TitleBarLambda titleBar = TitleBarLambda.titleBar;
        Object factory = ComposeLambdaFactory.instance;
        // Each wrapper pairs its lambda with false and its own fixed int key; the three keys
        // differ.
        titleBarLambda = new ComposableLambda(titleBar, false, -1411691139);
        ContentLambda previewInstance = ContentLambda.previewInstance;
        previewLambda = new ComposableLambda(previewInstance, false, 396233472);
        ScreenLambda printScreen = ScreenLambda.printScreen;
        printScreenLambda = new ComposableLambda(printScreen, false, 1930438273);
    }
}
