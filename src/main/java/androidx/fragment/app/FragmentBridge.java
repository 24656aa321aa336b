package androidx.fragment.app;

/**
 * Reaches the package-private host of a Fragment (mHost) that the code reads under a shrunk name:
 * placed in the library's package.
 */
public final class FragmentBridge {
    private FragmentBridge() {
    }

    /** The fragment's host (mHost), or null when it is not attached. */
    public static FragmentHostCallback<?> host(Fragment fragment) {
        return fragment.mHost;
    }
}
