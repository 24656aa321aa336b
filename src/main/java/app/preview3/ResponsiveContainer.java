/*
 * Composable that draws a full-size area through ButtonComponents.Draw, using a draw lambda built
 * from a ColorScheme. It draws only outside inspection mode and only when the Boolean read from
 * DefaultProvider is true. It records which arguments changed in a dirty bitmask and skips the
 * body when both are unchanged and the composer allows skipping. The draw lambda is remembered and
 * rebuilt only when the scheme changes. On exit it registers a RestartLambda so the call can be
 * replayed with its resolved arguments.
 */
package app.preview3;

import androidx.compose.foundation.layout.d_2;

import app.bottomsheet.DispatchLambda;
import app.compose.internal.RestartLambda;
import app.draw.ButtonComponents;
import androidx.compose.runtime.Composer;
import app.frame.ComposerEmptyHolder;
import androidx.compose.runtime.ComposerImpl;
import app.frame.ComposerBridgeKt;
import app.frame.MutableStateInit;
import app.frame.SessionRepository;
import app.functional.Fill;
import androidx.compose.ui.Modifier;
import app.ui.font.LocalInspectionMode;

import kotlin.jvm.functions.Function1;

public abstract class ResponsiveContainer {

    /**
     * Composition local holding a Boolean switch, read with consume below. It is built from
     * MutableStateInit's policy with TrueSupplier as its factory.
     */
    public static final SessionRepository DefaultProvider;

    static {
        TrueSupplier defaultFactory = TrueSupplier.INSTANCE;
        androidx.compose.runtime.SnapshotMutationPolicy policy = MutableStateInit.INSTANCE;
        DefaultProvider = new SessionRepository(policy, defaultFactory);
    }

    public static final void ResponsiveContainer(final Modifier modifier, ColorScheme colorScheme, Composer composer, final int changed, final int defaults) {
        Modifier fillMaxSize;
        int dirty;
        final ColorScheme colorScheme2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-366927168);
        // Bit 1 of defaults means modifier was omitted and bit 2 means colorScheme was. An omitted
        // argument has its changed slot forced to 6 or 48, so it counts as static instead of being
        // compared with composer.changed.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int schemeDefault = defaults & 2;
        if (schemeDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(colorScheme) ? 32 : 16;
        }
        // Worked case: changed 0 and defaults 0, with both arguments reported unchanged, gives
        // dirty 2|16 = 18. Since 18 & 91 = 18, the body is skipped if the composer is skipping.
        // Any argument reported changed (4 or 32) breaks the match.
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            colorScheme2 = colorScheme;
            fillMaxSize = modifier;
        } else {
            if (modifierDefault != 0) {
                fillMaxSize = Fill.DEFAULT;
            } else {
                fillMaxSize = modifier;
            }
            final ColorScheme colorScheme3 = schemeDefault != 0 ? ColorScheme.RESPONSIVE : colorScheme;
            composerImpl.startReplaceableGroup(802552907);
            boolean booleanValue = ((Boolean) composerImpl.consume(LocalInspectionMode.INSTANCE)).booleanValue();
            // Nothing is drawn in inspection mode or when the provider is switched off
            boolean shouldDraw = !booleanValue && ((Boolean) composerImpl.consume(DefaultProvider)).booleanValue();
            // The inspection check opens and closes its own group before the conditional draw
            // group, so the group structure stays balanced whether or not anything is drawn.
            ComposerBridgeKt.end(composerImpl, false);
            if (shouldDraw) {
                composerImpl.startReplaceableGroup(802556528);
                // Only an explicitly passed scheme reported as changed (slot value 32) rebuilds
                // the lambda. A defaulted scheme sets 48, and 48 & 112 = 48 fails the test, so the
                // remembered lambda is kept.
                boolean schemeChanged = (dirty & 112) == 32;
                Object rememberedValue = composerImpl.rememberedValue();
                if (schemeChanged || rememberedValue == ComposerEmptyHolder.INSTANCE) {
                    rememberedValue = new DispatchLambda(colorScheme3, 5);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 onDraw = (Function1) rememberedValue;
                ComposerBridgeKt.end(composerImpl, false);
                ButtonComponents.Draw(
                        onDraw,
                        d_2.q(
                                d_2.d(fillMaxSize, 1.0f),
                                null,
                                3
                        ),
                        null,
                        composerImpl,
                        0,
                        4
                );
            }
            colorScheme2 = colorScheme3;
        }
        // The restart lambda captures the caller's original changed and defaults bits together
        // with the resolved modifier and scheme, so a replay repeats this call with the same
        // inputs.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RestartLambda(changed, defaults, 6, fillMaxSize, colorScheme2));
        }
    }
}
