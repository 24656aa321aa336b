package io.ktor.utils.io;

import android.graphics.Bitmap;

/**
 * Shared state the code keeps under this name: the ESC/POS emulator's glyph sheets (ASCII and
 * code page, normal and bold), kept between commands with the code page and font they were
 * loaded for.
 */
public final class Intrinsics {
    public static Bitmap asciiNormal;
    public static Bitmap asciiDouble;
    public static Bitmap codePageNormal;
    public static Bitmap codePageDouble;
    public static String cachedCodePage;
    /** The font (0 A, 1 B) the sheets were loaded for; -1 before any. */
    public static int cachedMode = -1;

    /** Kotlin's parameter check: a null argument for a non-null parameter throws. */
    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Kotlin's ==: equals with nulls allowed. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
