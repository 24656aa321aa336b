/*
 * Creates two shared ComposableLambda constants when the class is initialised: PrimaryStyle wraps
 * ItemContent.DIVIDER_ITEM and SecondaryStyle wraps ItemContent.SECOND_DIVIDER_ITEM, each with its
 * own integer key and a false flag.
 */
package app.editor.icons;

import app.lambdas.ComposableLambda;
import app.lambdas.ComposeLambdaFactory;

public abstract class ButtonStyles {

    public static final ComposableLambda PrimaryStyle;
    public static final ComposableLambda SecondaryStyle;

    static {
        ItemContent primary = ItemContent.DIVIDER_ITEM;
        // reading the factory's sentinel makes sure the factory class is initialised first
        Object sentinel = ComposeLambdaFactory.SENTINEL;
        PrimaryStyle = new ComposableLambda(primary, false, 1199701839);
        ItemContent secondary = ItemContent.SECOND_DIVIDER_ITEM;
        SecondaryStyle = new ComposableLambda(secondary, false, -1358967022);
    }
}
