/*
 * Provides a TextStyle to content through TextStyleProvider as a restartable composable that skips
 * when neither argument changed; localTextStyle refers to that provider's local.
 */
package app.theme2;

import app.compose4.TextStyleRenderLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import app.frame.SessionRepository;

import kotlin.jvm.functions.Function2;

import app.locals.TextStyleProvider;

import androidx.compose.ui.text.TextStyle;

import io.ktor.utils.io.Intrinsics;

public abstract class TextStyleKt {

    public static final SessionRepository localTextStyle = TextStyleProvider.localTextStyle;

    public static final void provideTextStyle(TextStyle value, final Function2 content, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(content, "content");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2092281004);
        int dirty;
        // As in EmphasizedContent, bits 1 to 3 of changed describe value and bits 4 to 6 describe
        // content; when they are unset, the composer is asked, giving 4 or 2 and 32 or 16.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 91) != 18 || !composerImpl.getSkipping()) {
            TextStyleProvider.provide(value, content, composerImpl, (dirty & 14) | (dirty & 112));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block holds the original value, content and changed, so a rerun sees the
            // same inputs.
            endRestartGroup.updateScope(new TextStyleRenderLambda(value, content, changed, 2));
        }
    }
}
