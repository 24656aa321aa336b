package androidx.fragment.app;

/**
 * Reaches the package-private part of FragmentManager that its commit runnable calls (the code
 * names it under a shrunk name): placed in the library's package.
 */
public final class FragmentManagerBridge {
    private FragmentManagerBridge() {
    }

    /** FragmentManager.execPendingActions: runs the queued transactions; true when any ran. */
    public static boolean execPendingActions(FragmentManager manager, boolean allowStateLoss) {
        return manager.execPendingActions(allowStateLoss);
    }
}
