package app.theme3;

import c0.c_2;
import c0.d_2;

/**
 * Four shared c_2 values wrapping ScreenContent and ButtonContent instances. Each pairs its
 * content with false and a fixed int, and all are built after d_2.a is read.
 */
public abstract class IconTokens {
    static {
        // reading the field triggers class initialization
        Object runtime = d_2.a;
    }

    public static final c_2 smallIcon = new c_2(ScreenContent.deleteMessage, false, 1395857705);
    public static final c_2 mediumIcon = new c_2(ScreenContent.cancelMessage, false, -261148536);
    public static final c_2 largeIcon = new c_2(ButtonContent.buttonBundleBasic, false, -647805706);
    public static final c_2 xlargeIcon = new c_2(ScreenContent.imageCardAlt, false, 1700761092);
}
