/*
 * Builds two composable lambdas at class initialisation from the transition type constants:
 * enterSpec from ENTER and exitSpec from EXIT, each with the flag false and its own fixed integer.
 */
package app.vendors;

import app.compose.ComposableLambda;
import app.compose.ComposeLambdaFactory;

public abstract class VendorsSpecs {
    public static final ComposableLambda enterSpec;
    public static final ComposableLambda exitSpec;

    static {
        VendorsTransitionType enter = VendorsTransitionType.ENTER;
        // Reading the field initialises the factory before the lambdas are built.
        Object empty = ComposeLambdaFactory.EMPTY;
        enterSpec = new ComposableLambda(enter, false, 1457055885);
        exitSpec = new ComposableLambda(VendorsTransitionType.EXIT, false, -522844288);
    }
}
