/*
 * Defines six shared ComposableLambda holders, four built from NavHostLambda members and two from
 * SecondaryButtonLambda members, each with the flag false and its own fixed integer.
 */
package app.navigation.ui;

import compose.ComposableLambda;
import compose.ComposeLambdaFactory;

public abstract class Keys {

    static {
        // Reading the shared value initialises the factory class.
        Object unused = ComposeLambdaFactory.VALUE;
    }

    /**
     * Static initialisers run in text order, so the static block above has already loaded the
     * factory before any of these are built.
     */
    public static final ComposableLambda navHostFirst = new ComposableLambda(NavHostLambda.title, false, -2059730981);

    public static final ComposableLambda navHostSecond = new ComposableLambda(NavHostLambda.preview, false, 1173993825);

    public static final ComposableLambda navHostThird = new ComposableLambda(NavHostLambda.navigation, false, 2108268154);

    public static final ComposableLambda navHostFourth = new ComposableLambda(NavHostLambda.icon, false, 2032692349);

    public static final ComposableLambda secondaryButtonFirst = new ComposableLambda(SecondaryButtonLambda.secondary, false, -1973049411);

    public static final ComposableLambda secondaryButtonSecond = new ComposableLambda(SecondaryButtonLambda.chevronsLeft, false, -1962444300);
}
