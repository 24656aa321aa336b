package app.frame;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The runtime's helpers for changed flags under the names the code calls.
 */
public final class ChangedFlagsUtil {
    private ChangedFlagsUtil() { }

    /** Changed flags of a call restarted by its scope (the runtime's updateChangedFlags). */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return updateChangedFlags(flags);
    }

    /** The runtime's report of an internal misuse. */
    public static Void composeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + "). Please report to Google or use https://goo.gle/compose-feedback");
    }

    /** LaunchedEffect(key, effect): runs the suspend effect while key stays the same. */
    public static void launchEffect(Object key, kotlin.jvm.functions.Function2 effect, Composer composer) {
        EffectsBridge.launchedEffect(key, effect, composer, 0);
    }

    public static void launchedEffect(Object key, kotlin.jvm.functions.Function2 effect, Composer composer) {
        EffectsBridge.launchedEffect(key, effect, composer, 0);
    }
}
