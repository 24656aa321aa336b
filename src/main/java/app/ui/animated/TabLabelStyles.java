/*
 * Creates four shared ComposableLambda constants when the class is initialised. They wrap
 * PreviewLambda.lambdaTwoInstance through lambdaFiveInstance, in the order LabelStyle, IconStyle,
 * BadgeStyle, DotStyle, each with its own integer key and a false flag. The factory class is
 * initialised before the first constant is built.
 */
package app.ui.animated;

import app.lambdas.ComposableLambda;
import app.lambdas.ComposeLambdaFactory;

public abstract class TabLabelStyles {
    public static final ComposableLambda BadgeStyle;
    public static final ComposableLambda DotStyle;
    public static final ComposableLambda IconStyle;
    public static final ComposableLambda LabelStyle;

    static {
        PreviewLambda lambdaTwoInstance = PreviewLambda.lambdaTwoInstance;
        // reading the factory's sentinel makes sure the factory class is initialised first
        Object sentinel = ComposeLambdaFactory.SENTINEL;
        LabelStyle = new ComposableLambda(lambdaTwoInstance, false, -853836164);
        PreviewLambda lambdaThreeInstance = PreviewLambda.lambdaThreeInstance;
        IconStyle = new ComposableLambda(lambdaThreeInstance, false, 199544004);
        PreviewLambda lambdaFourInstance = PreviewLambda.lambdaFourInstance;
        BadgeStyle = new ComposableLambda(lambdaFourInstance, false, 1223920536);
        PreviewLambda lambdaFiveInstance = PreviewLambda.lambdaFiveInstance;
        DotStyle = new ComposableLambda(lambdaFiveInstance, false, 1787491304);
    }
}
