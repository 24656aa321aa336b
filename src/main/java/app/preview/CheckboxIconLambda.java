/*
 * Holds a single composable lambda, built once when the class loads, that wraps the
 * CheckboxContent instance under a fixed key.
 */
package app.preview;

import app.runtime.ComposableLambda;
import app.runtime.ComposeLambdaFactory;

public abstract class CheckboxIconLambda {
    public static final ComposableLambda IconLambda;

    static {
        CheckboxContent content = CheckboxContent.INSTANCE;
        Object marker = ComposeLambdaFactory.MARKER;
        IconLambda = new ComposableLambda(content, false, 1598642061);
    }
}
