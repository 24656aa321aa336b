package app.theme3;

import c0.c_2;
import c0.d_2;

/**
 * Two shared c_2 values. switchOn is a field initializer built before the static block reads
 * d_2.a, while switchOff is built after that read.
 */
public abstract class SwitchTokens {
    public static final c_2 switchOff;
    public static final c_2 switchOn = new c_2(ButtonContent.buttonDefault, false, 485405219);

    static {
        // reading the field triggers class initialization
        Object runtime = d_2.a;
        switchOff = new c_2(ScreenContent.warningMessage, false, 1367108696);
    }
}
