/*
 * Builds two ComposableLambda constants at class load: one over ColorStateHolder.INSTANCE and one
 * over StyleInput.order, each with a fixed integer key.
 */
package app.order;

import app.composable.ComposableLambda;

import app.composable.ComposeLambdaFactory;

public abstract class ExtraKeys {
    public static final ComposableLambda itemKey;
    public static final ComposableLambda orderKey;

    static {
        ColorStateHolder itemState = ColorStateHolder.INSTANCE;
        // Reading this static field makes the JVM initialise ComposeLambdaFactory before the
        // lambdas are built.
        Object factory = ComposeLambdaFactory.lambdaKey;
        itemKey = new ComposableLambda(itemState, false, 1915977692);
        StyleInput orderStyle = StyleInput.order;
        orderKey = new ComposableLambda(orderStyle, false, 1399202739);
    }
}
