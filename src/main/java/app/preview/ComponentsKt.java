/*
 * Compiled Compose UI functions for a tab row, a tab row with badges, a selectable button and a
 * filled box, each following the compiler's restart-group protocol. Every function opens a restart
 * group and folds the caller's changed bits and the composer's own change checks into a dirty
 * mask. It skips its body when every argument reads unchanged and the composer allows skipping.
 * Otherwise it fills in defaulted arguments, builds content lambdas and hands them to Surface,
 * SelectableButton or Box. It then ends the group and, if a scope comes back, registers a lambda
 * that replays the call with the same arguments and masks.
 */
package app.preview;

import io.ktor.utils.io.I_2;
import androidx.compose.runtime.Composer;
import app.frame.ComposerEmptyHolder;
import androidx.compose.runtime.ComposerImpl;
import app.frame.ComposerBridgeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.functional.Fill;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.composition.ComposableLambdas;
import app.composition.TabsContentLambda;
import app.dispatch4.ContentBoxHelper;
import app.dispatch4.TabBadgeLambda;
import app.divider.FillBoxRestartLambda;
import app.material.SelectableKt;
import app.material.TabRowContentLambda;
import app.material.ui.MaterialSectionContent;
import app.recompose.ButtonRestartLambda;
import app.recompose.RowRestartLambda;
import app.shape.CornerShape;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.CornerSize;
import app.shape.CornerSizes;
import app.surface.SurfaceKt;
import app.theme.ThemeProvider;
import app.ui.compose.BoxMeasure;

public abstract class ComponentsKt {
    /**
     * Default height for TabRow when its height argument is defaulted; set to 52.0F in the static
     * block at the end of the class.
     */
    public static final float ItemHeight;

    /**
     * Draws a Surface whose content lambda captures the selected index, modifier, height,
     * indicator, divider and tabs. Bits 0 to 5 of defaults mark the six parameters as defaulted in
     * that order; a defaulted selectedIndex only marks its slot and keeps the value passed.
     */
    public static final void TabRow(int selectedIndex, Modifier modifier, float height, Function3 indicator, Function2 divider, Function2 tabs, Composer composer, int changed, int defaults) {
        I_2.S(tabs, "tabs");
        ComposerImpl composerImpl = (ComposerImpl) composer;

        composerImpl.startRestartGroup(-854471417);

        // Each parameter owns a three-bit slot of changed and dirty starting at bit 1 (masks 14,
        // 112, 896, 7168, 57344, 458752). A slot becomes 4 when the composer reports the argument
        // changed, 2 when it reports it unchanged, and 6 when the argument is defaulted. A slot
        // that the caller already filled is kept as is.
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(selectedIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }

        int heightDefault = defaults & 4;
        if (heightDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(height) ? 256 : 128;
        }

        int indicatorDefault = defaults & 8;
        if (indicatorDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            // Function arguments go through changedInstance, which compares by identity, so a new
            // lambda instance counts as changed even if it behaves the same.
            dirty |= composerImpl.changedInstance(indicator) ? 2048 : 1024;
        }

        int dividerDefault = defaults & 16;
        if (dividerDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.changedInstance(divider) ? 16384 : 8192;
        }

        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composerImpl.changedInstance(tabs) ? 131072 : 65536;
        }

        // 74898 is 2+16+128+1024+8192+65536, value 2 in each of the six slots, and the mask 374491
        // also covers bit 0. The body is therefore skipped only when every slot reads unchanged or
        // defaulted, bit 0 is clear and the composer is skipping.
        if ((dirty & 374491) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Fill.empty;
            }

            if (heightDefault != 0) {
                height = ItemHeight;
            }

            if (indicatorDefault != 0) {
                // The default indicator is rebuilt each time the body runs, from the current
                // selectedIndex and under its own lambda key.
                indicator = ComposableLambdas.composableLambda(composerImpl, -434720308, new TabBadgeLambda(selectedIndex, 7));
            }

            if (dividerDefault != 0) {
                divider = SurfaceTokens.onPrimary;
            }

            SurfaceKt.Surface(
                    0.0F,
                    ComposableLambdas.composableLambda(
                            composerImpl,
                            1312061979,
                            new TabRowContentLambda(selectedIndex, modifier, height, indicator, divider, tabs)
                    ),
                    composerImpl, 48, 1);
        }

        // When endRestartGroup returns a scope, the registered lambda replays TabRow with the
        // arguments as resolved above, defaults included, plus the original changed and defaults
        // masks.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowRestartLambda(selectedIndex, modifier, height, indicator, divider, tabs, changed, defaults, 2));
        }
    }

    /**
     * Renders SelectableButton with the selection state, click handler, modifier, enabled flag and
     * interaction source, with text wrapped under a key before it is passed on. Defaults bits 2, 3
     * and 4 fall back to Fill.empty, true and a remembered interaction source.
     */
    public static final void ActionButton(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, Function2 text, Composer composer, int changed, int defaults) {
        I_2.S(onClick, "onClick");
        I_2.S(text, "text");
        ComposerImpl composerImpl = (ComposerImpl) composer;

        composerImpl.startRestartGroup(-1391603185);

        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }

        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }

        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }

        int interactionDefault = defaults & 16;
        if (interactionDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.changed(interactionSource) ? 16384 : 8192;
        }

        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composerImpl.changedInstance(text) ? 131072 : 65536;
        }

        if ((dirty & 374491) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Fill.empty;
            }

            if (enabledDefault != 0) {
                enabled = true;
            }

            if (interactionDefault != 0) {
                // The default interaction source is read from the remembered slot of a replaceable
                // group. Only when that slot still holds the empty marker, as on first
                // composition, is one obtained from ContentBoxHelper.create.
                composerImpl.startReplaceableGroup(1578216602);
                Object remembered = composerImpl.rememberedValue();
                interactionSource = (MutableInteractionSource) (remembered == ComposerEmptyHolder.empty ? ContentBoxHelper.create(composerImpl) : remembered);
                ComposerBridgeKt.end(composerImpl, false);
            }

            long selectedColor = ThemeProvider.colors(composerImpl).accent.value;
            long unselectedColor = ThemeProvider.colors(composerImpl).accent.value;
            // The change mask keeps the slots of selected, onClick, modifier and enabled in place.
            // It sets the fifth slot, the wrapped text, to 24576 (6 in bits 13-15) and shifts
            // interactionSource's slot from bits 13-15 up by 12 to bits 25-27 (mask 234881024),
            // the ninth parameter's slot. The trailing 32 sets defaults bit 5 for the null sixth
            // argument.
            SelectableKt.SelectableButton(
                    selected,
                    onClick,
                    modifier,
                    enabled,
                    androidx.lifecycle.l0_2.m(text, 18, composerImpl, 196447593),
                    null,
                    selectedColor,
                    unselectedColor,
                    interactionSource,
                    composerImpl,
                    dirty & 14 | 24576 | dirty & 112 | dirty & 896 | dirty & 7168 | dirty << 12 & 234881024,
                    32
            );
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
             scope.updateScope(new ButtonRestartLambda(selected, onClick, modifier, enabled, interactionSource, text, changed, defaults, 1));
        }

    }

    /**
     * Emits a BoxMeasure.Box whose modifier combines the caller's modifier, passed through two
     * layout helpers with 1.0F and 2, with color and a shape. changed and defaults come first in
     * the signature, but the slots still follow modifier and then color.
     */
    public static final void FillBox(int changed, int defaults, long color, Composer composer, Modifier modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-693542412);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0){
             dirty = changed | 6;
        } else if ((changed & 14) == 0){
             dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
             dirty = changed;
        }

        // color gets no 48 marker when defaulted. Its default is read from the theme inside the
        // defaults group below, so a defaulted color is simply counted as unchanged (16).
        if ((changed & 112) == 0){
             dirty |= (defaults & 2) == 0 && composerImpl.changed(color) ? 32 : 16;
        }

        // 91 covers bit 0 and two bits of each of the two slots, and 18 is 2 in both slots. The
        // body runs unless both arguments read unchanged, bit 0 is clear and the composer is
        // skipping.
        if ((dirty & 91) != 18 || !composerImpl.getSkipping()) {
            composerImpl.startDefaults();
             // Defaults are recomputed unless bit 0 of changed is set and the composer reports
             // them valid. In that case the defaults group is skipped and the arguments are used
             // as passed.
             if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                if (modifierDefault != 0){
                     modifier = Fill.empty;
                }

                if ((defaults & 2) != 0) {
                     // The default color is the theme's divider color, read again whenever
                     // defaults are recomputed.
                     color = ThemeProvider.colors(composerImpl).divider.value;
                }
            } else{
                 composerImpl.skipToGroupEnd();
            }

            composerImpl.endDefaults();
            Modifier sized = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.d(modifier, 1.0F), 2);
            // The theme's small shape is copied with CornerSizes.zero in its third and fourth
            // corner arguments.
            CornerBasedShape shape = ThemeProvider.shapes(composerImpl).small;
            CornerSize zero = CornerSizes.zero;

            BoxMeasure.Box(androidx.compose.foundation.a_2.g(sized, color, CornerShape.copy(shape, null, null, zero, zero, 3)), composerImpl, 0);
        } else {
             composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null){
             // The replay lambda captures modifier and color after defaulting, together with the
             // original masks.
             scope.updateScope(new FillBoxRestartLambda(modifier, color, changed, defaults));
        }

    }

    /**
     * Same protocol as TabRow with five parameters and no height. Defaults bits 0-4 cover
     * selectedIndex, modifier, indicator, divider and tabs. The default indicator uses
     * TabBadgeLambda with 8 where TabRow passes 7, and the default divider is
     * SurfaceTokens.primary.
     */
    public static final void TabRowWithBadges(int selectedIndex, Modifier modifier, Function3 indicator, Function2 divider, Function2 tabs, Composer composer, int changed, int defaults) {
        I_2.S(tabs, "tabs");
        ComposerImpl composerImpl = (ComposerImpl) composer;

        composerImpl.startRestartGroup(289045076);

        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(selectedIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
             dirty |= 48;
        } else if ((changed & 112) == 0) {
             dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }

        int indicatorDefault = defaults & 4;
        if (indicatorDefault != 0) {
             dirty |= 384;
        } else if ((changed & 896) == 0) {
             dirty |= composerImpl.changedInstance(indicator) ? 256 : 128;
        }

        int dividerDefault = defaults & 8;
        if (dividerDefault != 0) {
             dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changedInstance(divider) ? 2048 : 1024;
        }

        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.changedInstance(tabs) ? 16384 : 8192;
        }

        // Five-slot form of TabRow's skip test: 9362 is 2+16+128+1024+8192, value 2 in each slot,
        // and 46811 adds bit 0 to the checked bits.
        if ((dirty & 46811) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Fill.empty;
            }

            if (indicatorDefault != 0) {
                indicator = ComposableLambdas.composableLambda(composerImpl, -853001873, new TabBadgeLambda(selectedIndex, 8));
            }

            if (dividerDefault != 0) {
                divider = SurfaceTokens.primary;
            }

            SurfaceKt.Surface(
                    0.0F,
                    ComposableLambdas.composableLambda(composerImpl, 392174784, new TabsContentLambda(selectedIndex, modifier, indicator, divider, tabs)),
                    composerImpl, 48, 1);
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Replay goes through MaterialSectionContent, which receives the same resolved
            // arguments and original masks.
            scope.updateScope((kotlin.jvm.functions.Function2) new MaterialSectionContent(selectedIndex, modifier, indicator, divider, tabs, changed, defaults));
        }
    }

    static {
        ItemHeight = 52.0F;
    }
}
