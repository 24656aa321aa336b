package widgets;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection helpers under this name.
 */
public final class DividerCompose {
    private DividerCompose() {
    }

    /** Kotlin's throwIndexOverflow: an index counter went past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
