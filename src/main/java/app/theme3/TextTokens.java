package app.theme3;

import c0.c_2;
import c0.d_2;

/**
 * Five shared c_2 values wrapping ScreenContent and ButtonContent instances, each paired with
 * false and a fixed int. Since the static block precedes them, d_2.a is read before any of them is
 * built.
 */
public abstract class TextTokens {
    static {
        // reading the field triggers class initialization
        Object runtime = d_2.a;
    }

    public static final c_2 bodyStyle = new c_2(ScreenContent.confirmMessage, false, -230143496);
    public static final c_2 captionStyle = new c_2(ScreenContent.imageCard, false, 605633908);
    public static final c_2 labelStyle = new c_2(ButtonContent.buttonCriticalSubtle, false, -1843512480);
    public static final c_2 overlineStyle = new c_2(ButtonContent.buttonSecondary, false, -436676204);
    public static final c_2 titleStyle = new c_2(ScreenContent.retryMessage, false, 1708395801);
}
