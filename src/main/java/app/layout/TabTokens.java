/*
 * Builds four shared c_2 values when the class loads, each wrapping a TileContentLambda instance
 * together with false and a fixed int.
 */
package app.layout;

import c0.c_2;
import c0.d_2;

public abstract class TabTokens {
    public static final c_2 tabHover;
    public static final c_2 tabDisabled;
    public static final c_2 tabActive;
    public static final c_2 tabDefault;

    static {
        // Because this read comes first, TileContentLambda is initialized before d_2.a is read and
        // before any c_2 is built.
        TileContentLambda defaultContent = TileContentLambda.FOUR;
        // reading the field triggers class initialization
        Object runtime = d_2.a;
        tabDefault = new c_2(defaultContent, false, 212863694);
        TileContentLambda disabledContent = TileContentLambda.NINE;
        tabDisabled = new c_2(disabledContent, false, 553909526);
        TileContentLambda hoverContent = TileContentLambda.SIX;
        tabHover = new c_2(hoverContent, false, 392756490);
        TileContentLambda activeContent = TileContentLambda.FIVE;
        tabActive = new c_2(activeContent, false, -720797769);
    }
}
