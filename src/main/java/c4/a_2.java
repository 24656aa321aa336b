package c4;

import Qb.m_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

/** Kotlin standard-library helpers as the code calls them. */
public final class a_2 {
    private a_2() {
    }

    /** A value made by initializer on first use (Kotlin's lazy, synchronized). */
    public static m_2 S2(Function0 initializer) {
        return new m_2(LazyKt.lazy(initializer));
    }

    /** The two contexts together, the right one's elements winning (CoroutineContext.plus). */
    public static CoroutineContext m3(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** kotlin.lazy(mode, initializer): the value is computed on first read under the given mode. */
    public static Lazy R2(LazyThreadSafetyMode mode, Function0 initializer) {
        return app.context.AppContext.lazy(mode, initializer);
    }

    /** The application object (common.AppContext.getApp). */
    public static android.app.Application R1() {
        return common.AppContext.getApp();
    }

    /**
     * The design system's Text with an emphasis (the fourth parameter) as lowered code calls it
     * (c4.EmphasisText.text); the changed flags are not needed there.
     */
    public static void C0(String text, androidx.compose.ui.Modifier modifier, long color, app.theme2.Emphasis emphasis, long fontSize,
            androidx.compose.ui.text.font.FontStyle fontStyle, androidx.compose.ui.text.font.FontWeight fontWeight,
            androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing, androidx.compose.ui.text.style.TextDecoration textDecoration,
            int textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            kotlin.jvm.functions.Function1 onTextLayout, androidx.compose.ui.text.TextStyle style,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        EmphasisText.text(text, modifier, color, emphasis, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                composer, defaults);
    }

    /** The float rounded to the nearest Int, halves up (Kotlin's roundToInt; NaN throws). */
    public static int N3(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** The activity on top, null when none is resumed (core.AppContext.currentActivity). */
    public static android.app.Activity x2() {
        return core.AppContext.currentActivity();
    }
}
