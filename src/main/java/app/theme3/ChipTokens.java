package app.theme3;

import c0.c_2;
import c0.d_2;

/**
 * Three shared c_2 values wrapping ScreenContent instances. The static block comes first in the
 * text, so d_2.a is read before any of them is built.
 */
public abstract class ChipTokens {
    static {
        // reading the field triggers class initialization
        Object runtime = d_2.a;
    }

    public static final c_2 chipDefault = new c_2(ScreenContent.successMessage, false, -273010007);
    public static final c_2 chipDisabled = new c_2(ScreenContent.imageCardB, false, 167857412);
    public static final c_2 chipSelected = new c_2(ScreenContent.processingMessage, false, 674156936);
}
