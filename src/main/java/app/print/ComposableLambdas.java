/*
 * Holds two ComposableLambda singletons, created once when the class loads, wrapping
 * PrintContentRenderer and PrintVisibilityContent with fixed keys and the flag false. Callers
 * share these instances instead of building new ones.
 */
package app.print;

import app.compose.lambda.ComposableLambda;
import app.compose.lambda.ComposeLambdaFactory;

public abstract class ComposableLambdas {
    public static final ComposableLambda ResponsiveContent;
    public static final ComposableLambda ScanContent;

    static {
        PrintContentRenderer printContentRenderer = PrintContentRenderer.INSTANCE;
        Object composeLambdaFactory = ComposeLambdaFactory.INSTANCE;
        ResponsiveContent = new ComposableLambda(printContentRenderer, false, -902154864);
        PrintVisibilityContent printVisibilityContent = PrintVisibilityContent.INSTANCE;
        ScanContent = new ComposableLambda(printVisibilityContent, false, 787168456);
    }
}
