package app.theme3;

import c0.c_2;
import c0.d_2;

/**
 * Two shared c_2 values wrapping ScreenContent instances. Both are built after the static block
 * reads d_2.a.
 */
public abstract class DividerTokens {
    static {
        // reading the field triggers class initialization
        Object runtime = d_2.a;
    }

    public static final c_2 dividerThin = new c_2(ScreenContent.printingMessage, false, 1717001631);
    public static final c_2 dividerThick = new c_2(ScreenContent.emptyStateCard, false, 219941539);
}
