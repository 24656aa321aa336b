package app.ui.animated;

import app.lambdas.ComposableLambda;
import app.lambdas.ComposeLambdaFactory;

/**
 * The tab rows' default divider slots: DEFAULT_CONTENT (IconTabRow), DEFAULT_START
 * (ScrollableTabRow) and DEFAULT_END (TabRow) wrap PreviewLambda's separators 14, 15 and 16. All
 * three are built once when the class loads.
 */
public abstract class DefaultSlots {
    public static final ComposableLambda DEFAULT_CONTENT;
    public static final ComposableLambda DEFAULT_START;
    public static final ComposableLambda DEFAULT_END;

    static {
        // reading the factory's sentinel makes sure the factory class is initialised first
        Object sentinel = ComposeLambdaFactory.SENTINEL;
        DEFAULT_CONTENT = new ComposableLambda(PreviewLambda.lambdaFourteen, false, 1465209614);
        DEFAULT_START = new ComposableLambda(PreviewLambda.lambdaFifteen, false, 1465209615);
        DEFAULT_END = new ComposableLambda(PreviewLambda.lambdaSixteen, false, 1465209616);
    }
}
