/*
 * Supplies an Emphasis to content through the localEmphasis composition local and turns an
 * Emphasis into a text colour. EmphasizedContent opens a restart group, works out which arguments
 * changed, then runs or skips content and registers itself to rerun. emphasizeColor nests one
 * group per emphasis level inside an outer group.
 */
package app.theme2;

import app.frame.ChangedFlagsUtil;

import app.compose.ComposeRuntimeUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.frame.ComposerBridgeKt;
import app.frame.MutableStateInit;
import androidx.compose.runtime.ScopeUpdateScope;
import app.frame.SessionRepository;

import kotlin.jvm.functions.Function2;

import app.graphics.Color2;

import app.slots.ContentSlot;

import app.theming.ThemeProvider;

import io.ktor.utils.io.Intrinsics;

public abstract class EmphasisKt {
    public static final SessionRepository localEmphasis = new SessionRepository(MutableStateInit.instance, DefaultsProvider.weightProvider);

    public static final void EmphasizedContent(final Emphasis emphasis, final Function2 content, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(emphasis, "emphasis");
        Intrinsics.checkNotNullParameter(content, "content");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1771508369);
        // Bits 1 to 3 of changed describe emphasis; when the caller left them at zero, the
        // composer is asked, and 4 is recorded for changed or 2 for unchanged.
        if ((changed & 14) == 0) {
            if (composerImpl.changed(emphasis)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // Bits 4 to 6 do the same for content, with 32 for changed and 16 for unchanged.
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        // Skipping is possible only when dirty & 91 is 18: both arguments known unchanged (2 and
        // 16) and bits 1, 8 and 64 clear. For example, changed = 0 with both arguments unchanged
        // gives dirty 18.
        if ((dirty & 91) != 18 || !composerImpl.getSkipping()) {
            ContentSlot.show(localEmphasis.provides(emphasis), content, composerImpl, dirty & 112);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // changed | 1 sets the force bit; if it survives updateChangedFlags, dirty & 91 cannot be
        // 18 and the body runs.
        if (endRestartGroup != null) {
            // The restart block keeps the original arguments and changed flags.
            // (What ContentRenderLambda's kind 2 does; its other kinds name composables found nowhere.)
            endRestartGroup.updateScope((restartComposer, restartChanged) -> { EmphasizedContent(emphasis, content, restartComposer, ChangedFlagsUtil.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Level 0 leaves the colour unchanged. Levels 1 to 3 swap the scheme's inverse content colour
     * for its contentHigh, contentMedium or contentLow variant and pass any other colour through
     * Color2.withAlpha with 0.8, 0.66 or 0.48. Any other ordinal throws.
     */
    public static final long emphasizeColor(long color, Emphasis emphasis, Composer composer) {
        Intrinsics.checkNotNullParameter(emphasis, "emphasis");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ComposerBridgeKt.startGroup(composerImpl, 638647851);
        int ordinal = emphasis.ordinal();
        switch (ordinal) {
            case 0:
                ComposerBridgeKt.startGroup(composerImpl, -275210299);
                break;
            case 1: {
                ComposerBridgeKt.startGroup(composerImpl, -275210233);
                ColorScheme colorScheme = ThemeProvider.colorScheme(composerImpl);
                if (Color2.equalsColor(colorScheme.inverseColors.content, color)) {
                    color = colorScheme.inverseColors.contentHigh;
                } else {
                    color = Color2.withAlpha(color, 0.8f);
                }
                break;
            }
            case 2: {
                ComposerBridgeKt.startGroup(composerImpl, -275209987);
                ColorScheme colorScheme = ThemeProvider.colorScheme(composerImpl);
                if (Color2.equalsColor(colorScheme.inverseColors.content, color)) {
                    color = colorScheme.inverseColors.contentMedium;
                } else {
                    color = Color2.withAlpha(color, 0.66f);
                }
                break;
            }
            case 3: {
                ComposerBridgeKt.startGroup(composerImpl, -275209738);
                ColorScheme colorScheme = ThemeProvider.colorScheme(composerImpl);
                if (Color2.equalsColor(colorScheme.inverseColors.content, color)) {
                    color = colorScheme.inverseColors.contentLow;
                } else {
                    color = Color2.withAlpha(color, 0.48f);
                }
                break;
            }
            default:
                throw ComposeRuntimeUtils.unsupportedKey(composerImpl, -275212300, false);
        }
        // Closes the per-level group and then the outer one; each start must keep its matching
        // end.
        ComposerBridgeKt.end(composerImpl, false);
        ComposerBridgeKt.end(composerImpl, false);
        return color;
    }
}
