/*
 * Creates five shared ComposableLambda constants when the class is initialised. Each wraps one of
 * ComposableSwitchLambda.lambdaZero through lambdaFour with its own integer key and a false flag.
 * They are assigned in declaration order, each right after its lambda is read, and the factory
 * class is initialised before the first one is built.
 */
package app.ui.animated;

import app.lambdas.ComposableLambda;
import app.lambdas.ComposeLambdaFactory;

public abstract class TabSpecs {
    public static final ComposableLambda PrimarySpec;
    public static final ComposableLambda SecondarySpec;
    public static final ComposableLambda TertiarySpec;
    public static final ComposableLambda QuaternarySpec;
    public static final ComposableLambda QuinarySpec;

    static {
        ComposableSwitchLambda lambdaZero = ComposableSwitchLambda.lambdaZero;
        // reading the factory's sentinel makes sure the factory class is initialised first
        Object sentinel = ComposeLambdaFactory.SENTINEL;
        PrimarySpec = new ComposableLambda(lambdaZero, false, 166244962);
        ComposableSwitchLambda lambdaOne = ComposableSwitchLambda.lambdaOne;
        SecondarySpec = new ComposableLambda(lambdaOne, false, -553023338);
        ComposableSwitchLambda lambdaTwo = ComposableSwitchLambda.lambdaTwo;
        TertiarySpec = new ComposableLambda(lambdaTwo, false, -1708963548);
        ComposableSwitchLambda lambdaThree = ComposableSwitchLambda.lambdaThree;
        QuaternarySpec = new ComposableLambda(lambdaThree, false, -946053257);
        ComposableSwitchLambda lambdaFour = ComposableSwitchLambda.lambdaFour;
        QuinarySpec = new ComposableLambda(lambdaFour, false, 400869101);
    }
}
