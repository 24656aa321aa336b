/*
 * Composes caller content inside the current theme's label text style. It skips when the content
 * lambda is unchanged and otherwise registers a lambda that reruns it with the same arguments.
 */
package app.textfield;

import app.compose.IntrinsicMeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScope;

import kotlin.jvm.functions.Function2;

import app.material.ContentRecomposeLambda;

import app.theme.ThemeProvider;

import app.theme2.TextStyleKt;

import app.util2.Helpers;

import io.ktor.utils.io.I_2;

public abstract class TextFieldBox {
    public static final IntrinsicMeasurePolicy measurePolicy = new IntrinsicMeasurePolicy(MaxIntFunction.instance);

    public static final void TextFieldBoxContent(Function2 content, Composer composer, int changed) {
        I_2.S(content, "content");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-50819088);
        int dirty = (changed & 14) == 0 ? (composerImpl.changedInstance(content) ? 4 : 2) | changed : changed;
        // content's bits sit at 1–3; masking with 11 keeps bit 0 and the 0b01 and top bits, so 2
        // means unchanged, not forced.
        if ((dirty & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TextStyleKt.provideTextStyle(ThemeProvider.current(composerImpl).labelText, Helpers.cachedLambda(content, 13, composerImpl, -430691435), composerImpl, 48);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition reruns this function with the original changed bits, not the computed
            // dirty ones.
            endRestartGroup.block = new ContentRecomposeLambda(content, changed, 1);
        }
    }
}
