/*
 * Builds one shared ComposableLambda at class load from the empty content singleton.
 */
package app.barcode;

import compose.ComposableLambda;
import compose.ComposeLambdaFactory;

public abstract class QrCodeDefaults {
    public static final ComposableLambda defaultActions;

    static {
        final EmptyContentLambda content = EmptyContentLambda.instance;
        final Object factory = ComposeLambdaFactory.instance;
        // Passes false and a fixed integer along with the content; the factory read above plays no
        // part in this value.
        defaultActions =
                new ComposableLambda(
                        content,
                        false,
                        547384609
                );
    }
}
