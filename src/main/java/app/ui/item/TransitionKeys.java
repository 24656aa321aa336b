/*
 * Builds nine ComposableLambda constants at class load. Each wraps either a ComposableContent or a
 * ColumnContent constant and carries its own fixed integer key. The field names do not match the
 * wrapped content: alphaKey wraps ComposableContent.header and offsetKey wraps
 * ColumnContent.leading, so use the code, not the name, to find which content a key holds.
 */
package app.ui.item;

import app.composable.ComposableLambda;

import app.composable.ComposeLambdaFactory;

public abstract class TransitionKeys {
    public static final ComposableLambda alphaKey;
    public static final ComposableLambda offsetKey;
    public static final ComposableLambda scaleKey;
    public static final ComposableLambda rotationKey;
    public static final ComposableLambda paddingKey;
    public static final ComposableLambda borderKey;
    public static final ComposableLambda shadowKey;
    public static final ComposableLambda elevationKey;
    public static final ComposableLambda radiusKey;

    static {
        ComposableContent headerSlot = ComposableContent.header;
        // Reading this static field forces ComposeLambdaFactory to initialise before the lambdas
        // below are built.
        Object factory = ComposeLambdaFactory.lambdaKey;
        alphaKey = new ComposableLambda(headerSlot, false, 825100868);
        // ColumnContent entries (leading, center, trailing) are interleaved with ComposableContent
        // ones. Each field gets exactly one content constant and one key.
        ColumnContent leadingSlot = ColumnContent.leading;
        offsetKey = new ComposableLambda(leadingSlot, false, 169023014);
        ComposableContent footerSlot = ComposableContent.footer;
        scaleKey = new ComposableLambda(footerSlot, false, -515107864);
        ColumnContent centerSlot = ColumnContent.center;
        rotationKey = new ComposableLambda(centerSlot, false, -1347910228);
        ComposableContent bodySlot = ComposableContent.body;
        paddingKey = new ComposableLambda(bodySlot, false, -35785490);
        ComposableContent actionSlot = ComposableContent.action;
        borderKey = new ComposableLambda(actionSlot, false, -2040280716);
        ColumnContent trailingSlot = ColumnContent.trailing;
        shadowKey = new ComposableLambda(trailingSlot, false, 384294870);
        ComposableContent overlaySlot = ComposableContent.overlay;
        elevationKey = new ComposableLambda(overlaySlot, false, 1915437080);
        ComposableContent emptySlot = ComposableContent.empty;
        // radiusKey wraps ComposableContent.empty, completing the nine distinct keys.
        radiusKey = new ComposableLambda(emptySlot, false, 661044585);
    }
}
