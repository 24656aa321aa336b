/*
 * Builds three ComposableLambda constants once, when the class loads. They wrap the Preview
 * content, the Toolbar content and the AnimatedContentLambda instance, each with false and its own
 * fixed integer key.
 */
package app.ocr;

import composition.ComposableLambda;
import composition.ComposeLambdaFactory;

public abstract class OcrTransitions {
    public static final ComposableLambda enterTransition;
    public static final ComposableLambda exitTransition;
    public static final ComposableLambda slideTransition;

    static {
        ComposableContent preview = ComposableContent.Preview;
        Object emptyMarker = ComposeLambdaFactory.EMPTY;
        enterTransition = new ComposableLambda(preview, false, 736504137);
        ComposableContent toolbar = ComposableContent.Toolbar;
        exitTransition = new ComposableLambda(toolbar, false, -7400445);
        AnimatedContentLambda animatedContent = AnimatedContentLambda.INSTANCE;
        slideTransition = new ComposableLambda(animatedContent, false, 774192784);
    }
}
