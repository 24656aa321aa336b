/*
 * Holds three shared ComposableLambda instances, each wrapping one MemeTitleLambda entry with its
 * own fixed integer key and a false flag.
 */
package app.locale;

import compose.ComposableLambda;

public abstract class MemeLibraryActionKeys {

    public static final ComposableLambda headerLambda = new ComposableLambda(MemeTitleLambda.FIRST, false, 826997001);

    public static final ComposableLambda bodyLambda = new ComposableLambda(MemeTitleLambda.SECOND, false, -1372783454);

    public static final ComposableLambda footerLambda = new ComposableLambda(MemeTitleLambda.THIRD, false, -400947351);
}
