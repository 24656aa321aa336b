/*
 * Builds five shared c_2 values when the class loads. Each wraps a TileContentLambda or
 * TileScopeLambda instance, together with false and a fixed int.
 */
package app.layout;

import c0.c_2;
import c0.d_2;

public abstract class BadgeTokens {
    public static final c_2 badgeText;
    public static final c_2 badgeOutline;
    public static final c_2 badgeDot;
    public static final c_2 badgeLarge;
    public static final c_2 badgeSmall;

    static {
        // Reading TileContentLambda.ZERO first means TileContentLambda is initialized before d_2.
        // Each later line builds its c_2 right after reading its lambda.
        TileContentLambda smallContent = TileContentLambda.ZERO;
        // reading the field triggers class initialization
        Object runtime = d_2.a;
        badgeSmall = new c_2(smallContent, false, -191877035);
        TileContentLambda outlineContent = TileContentLambda.TWO;
        badgeOutline = new c_2(outlineContent, false, -447053562);
        TileContentLambda largeContent = TileContentLambda.ONE;
        badgeLarge = new c_2(largeContent, false, 1829436094);
        TileScopeLambda textContent = TileScopeLambda.first;
        badgeText = new c_2(textContent, false, 1222866663);
        TileScopeLambda dotContent = TileScopeLambda.second;
        badgeDot = new c_2(dotContent, false, -992824302);
    }
}
