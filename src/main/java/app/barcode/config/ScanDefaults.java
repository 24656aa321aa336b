/*
 * Creates once, as the class loads, the shared defaultOptions ComposableLambda that wraps
 * ContentLambda.instance with fixed arguments.
 */
package app.barcode.config;

import app.lambdas.ComposableLambda;
import app.lambdas.ComposeLambdaFactory;

public abstract class ScanDefaults {
    public static final ComposableLambda defaultOptions;

    static {
        ContentLambda content = ContentLambda.instance;
        Object factory = ComposeLambdaFactory.instance;
        defaultOptions = new ComposableLambda(content, false, 856109760);
    }
}
