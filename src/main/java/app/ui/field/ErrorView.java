/*
 * Composes error content in the theme's errorTextStyle and exposes errorElement, a shared element
 * built once from NoopContent.Instance. showError follows the restart-group pattern: it skips when
 * content is reported unchanged and the composer is skipping. Otherwise it provides the error
 * style around content.
 */
package app.ui.field;

import app.compose.ComposableElement;

import app.compose4.ComposeDelegate;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;
import app.frame.ComposerBridgeKt;

import androidx.compose.runtime.RecomposeScope;

import kotlin.jvm.functions.Function2;

import app.theme.ThemeProvider;

import app.theme2.TextStyleKt;

import androidx.lifecycle.l0_2;

import io.ktor.utils.io.I_2;

public abstract class ErrorView {
    public static final ComposableElement errorElement;

    public static final void showError(Function2 content, Composer composer, int changed) {
        int dirty;
        I_2.S(content, "content");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ComposerBridgeKt.startGroup(composerImpl, -1360294782);
        // content owns one 3-bit slot under mask 14. When the caller left it unset,
        // composer.changed decides between 4 for changed and 2 for unchanged.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 11 covers bits 0, 1 and 3, so the test equals 2 only when content's slot reads
        // unchanged and the other two bits are clear. Example: changed 0 with an identical content
        // lambda gives dirty 2, and the group is skipped if the composer is skipping.
        if ((dirty & 11) != 2 || !composerImpl.getSkipping()) {
            TextStyleKt.ProvideTextStyle(ThemeProvider.current(composerImpl).errorTextStyle, l0_2.m(content, 26, composerImpl, 289119527), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart block captures content and the original changed value, not dirty.
            recomposeScopeEndRestartGroup.block = new ComposeDelegate(content, changed, 2);
        }
    }

    static {
        errorElement = new ComposableElement(NoopContent.Instance);
    }
}
