/*
 * Three shared c_2 values wrapping ButtonContent and ScreenContent instances. cardOutlined is a
 * field initializer above the static block, so it is built before d_2.a is read.
 */
package app.theme3;

import c0.c_2;
import c0.d_2;

public abstract class CardTokens {
    public static final c_2 cardFlat;
    public static final c_2 cardOutlined = new c_2(ButtonContent.circleXButton, false, 492657371);
    public static final c_2 cardElevated;

    static {
        // reading the field triggers class initialization
        Object runtime = d_2.a;
        cardFlat = new c_2(ScreenContent.contentCardFrame, false, 996947716);
        cardElevated = new c_2(ScreenContent.closeMessage, false, 1865958912);
    }
}
