package io.ktor.utils.io;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers that the code calls under this one name: Kotlin's null and equality checks, and
 * the non-fatal error reports of the ad code.
 */
public final class I_2 {
    private I_2() {
    }

    /** A parameter declared non-null: throws NullPointerException naming it when null. */
    public static void S(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Null-safe equality. */
    public static boolean B(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** A platform call's result that must not be null, named by the call. */
    public static void R(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** A value that must not be null. */
    public static void P(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** A state that should not happen: reported, and the caller goes on. */
    public static void n(String message) {
        Log.e("AppBrain", message);
    }

    /** A developer error: reported, and the caller goes on. */
    public static void G(String message) {
        Log.e("AppBrain", message);
    }

    /** An exception caught where it happened: reported with the place it was caught. */
    public static void H(String where, Throwable error) {
        Log.e("AppBrain", where, error);
    }

    /** Same as H, for the screens. */
    public static void o(String where, Throwable error) {
        Log.e("AppBrain", where, error);
    }

    /** A condition that should hold: reported when it does not. */
    public static void p(String message, boolean condition) {
        if (!condition) {
            Log.e("AppBrain", message);
        }
    }

    /** Same as p, with the message first built by the caller. */
    public static void I(String message, boolean condition) {
        p(message, condition);
    }

    /** The pair of the two values (Kotlin's {@code a to b}). */
    public static kotlin.Pair u1(Object first, Object second) {
        return new kotlin.Pair(first, second);
    }

    /** The colour scheme with role as its primary role (the rest kept). */
    public static app.theme2.ColorScheme s1(app.theme2.ColorScheme scheme, app.theme2.ColorStateHolder role) {
        return new app.theme2.ColorScheme(scheme.colors, scheme.inverseColors, role, scheme.secondary, scheme.tertiary,
                scheme.background, scheme.surface, scheme.extended, scheme.isDark);
    }

    /** The colour scheme with its own primary role ({@link #s1} with the primary kept). */
    public static app.theme2.ColorScheme C(app.theme2.ColorScheme scheme) {
        return s1(scheme, scheme.primary);
    }

    /** The persistent list of the elements, in order (kotlinx.collections.immutable's persistentListOf). */
    public static kotlinx.collections.immutable.PersistentList U0(Object[] elements) {
        return kotlinx.collections.immutable.ExtensionsKt.persistentListOf(elements);
    }

    /** The set's elements as an immutable set, in its order (kotlinx.collections.immutable's toImmutableSet). */
    public static kotlinx.collections.immutable.ImmutableSet v1(java.util.Set elements) {
        return kotlinx.collections.immutable.ExtensionsKt.toImmutableSet(elements);
    }

    /** The elements as an immutable list, in order (kotlinx.collections.immutable's toImmutableList). */
    public static kotlinx.collections.immutable.ImmutableList v1(Iterable elements) {
        return kotlinx.collections.immutable.ExtensionsKt.toImmutableList(elements);
    }

    /** Kotlin's checkRadix: the radix when it is within 2..36, else IllegalArgumentException. */
    public static int U(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
