/*
 * Holds one shared ComposableLambda, created once at class initialization from FieldStyle.Default,
 * a false flag and a fixed key.
 */
package app.ui.field;

import app.lambda.ComposableLambda;

import app.lambda.ComposeLambdaFactory;

public abstract class FieldDefaults {
    public static final ComposableLambda defaultConfig;

    static {
        FieldStyle fieldStyle = FieldStyle.Default;
        ComposeLambdaFactory composeLambdaFactory = ComposeLambdaFactory.Default;
        defaultConfig = new ComposableLambda(fieldStyle, false, -769849294);
    }
}
