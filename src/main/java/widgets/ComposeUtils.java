/*
 * Static forwarders through which Java code calls two composables, handing over the caller's
 * composer and the changed and defaults bit masks unaltered, so each caller must pass the masks
 * the Compose compiler would compute for that call.
 */
package widgets;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Compose composables called with the caller's composer. */
public final class ComposeUtils {
    /**
     * Holds only static methods; no instance is made.
     */
    private ComposeUtils() {
    }

    /** CompositionLocalProvider(value) { content }. */
    public static void provideLocal(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        // The content is a raw Function2 that takes the composer and a changed int.
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label) { content }. */
    public static void animatedVisibility(ColumnScope scope, boolean visible, Modifier modifier, EnterTransition enter,
            ExitTransition exit, String label, Function3 content, Composer composer, int changed, int defaults) {
        // The ColumnScope receiver goes first, as an extension's receiver does in its compiled
        // signature.
        AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }
}
