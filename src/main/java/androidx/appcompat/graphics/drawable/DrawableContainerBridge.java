package androidx.appcompat.graphics.drawable;

/**
 * Reaches the package-private part of AppCompat's DrawableContainerCompat that the code calls
 * under a shrunk name (its animation runnable's step): placed in the library's package.
 */
public final class DrawableContainerBridge {
    private DrawableContainerBridge() {
    }

    /** DrawableContainerCompat.animate: steps the enter/exit fades, scheduling the next step. */
    public static void animate(DrawableContainerCompat drawable, boolean schedule) {
        drawable.animate(schedule);
    }
}
