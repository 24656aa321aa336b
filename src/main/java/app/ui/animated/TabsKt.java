/*
 * Composable functions for tab rows, a text button and a themed panel that resolve their default
 * arguments, then call ComponentsKt components or Box. Each opens a restart group and builds a
 * changed-flags word from the caller's flags and the default mask. It runs the body unless nothing
 * changed and the composer is skipping. Defaults are filled in only when the body runs. The
 * resolved values and original flags go into a restart block registered on the scope. TabHeight is
 * the shared default tab height.
 */
package app.ui.animated;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.dispatch.ShapePrimitives;
import app.dispatch4.TabBadgeLambda;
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
import app.lambdas.ComposeLambdaFactory;
import androidx.compose.ui.graphics.Shape;
import app.preview.ComponentsKt;
import app.recompose.IconTabRowRestartBlock;
import androidx.compose.foundation.shape.CornerBasedShape;
import app.style.StyleFactory;
import androidx.compose.foundation.shape.CornerSize;
import app.style.StyleOptions;
import app.theme.ThemeProvider;
import app.ui.compose.BoxMeasure;
import io.ktor.utils.io.I_2;

public abstract class TabsKt {
    /**
     * Substituted for tabHeight by ScrollableTabRow and TabRow when bit value 4 of i3 is set.
     */
    public static final float TabHeight = 52;

    /**
     * Wraps ActionButton. i packs three bits per parameter: bits 1–3 for selected, 4–6 for onClick, and
     * so on, with bit 0 outside the slots. i2 has one bit per parameter whose default applies.
     */
    public static final void ClickableTextButton(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, Function2 text, Composer composer, final int i, final int i2) {
        Modifier modifier2;
        boolean resolvedEnabled;
        MutableInteractionSource resolvedInteractionSource;
        int i3;
        int i4;
        I_2.S(onClick, "onClick");
        I_2.S(text, "text");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every path reaches endRestartGroup below, which must pair with this call.
        composerImpl.startRestartGroup(1258390574);
        // selected's slot is bits 1–3. A default gives 6, and a value the caller already set (i &
        // 14 nonzero) is kept. Otherwise the composer comparison writes 4 if changed or 2 if not;
        // for example i = 0, i2 = 0 and a changed value give i3 = 4.
        int i5 = i2 & 1;
        if (i5 != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (composerImpl.changed(selected) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // onClick's slot is three bits higher, so the same cases yield 48, 32 or 16;
        // changedInstance compares the lambda by identity.
        int i6 = i2 & 2;
        if (i6 != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        int i7 = i2 & 4;
        if (i7 != 0) {
            i3 |= 384;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if ((i & 896) == 0) {
                i3 |= composerImpl.changed(modifier2) ? 256 : 128;
            }
        }
        // From the enabled slot on, the word lives in i4: enabled yields 3072, 2048 or 1024, and
        // interactionSource 24576, 16384 or 8192.
        int i8 = i2 & 8;
        if (i8 != 0) {
            i4 = i3 | 3072;
            resolvedEnabled = enabled;
        } else if ((i & 7168) == 0) {
            resolvedEnabled = enabled;
            i4 = i3 | (composerImpl.changed(resolvedEnabled) ? 2048 : 1024);
        } else {
            resolvedEnabled = enabled;
            i4 = i3;
        }
        int i9 = i2 & 16;
        if (i9 != 0) {
            i4 |= 24576;
            resolvedInteractionSource = interactionSource;
        } else {
            resolvedInteractionSource = interactionSource;
            if ((57344 & i) == 0) {
                i4 |= composerImpl.changed(resolvedInteractionSource) ? 16384 : 8192;
            }
        }
        int i10 = i2 & 32;
        if (i10 != 0) {
            i4 |= 196608;
        } else if ((458752 & i) == 0) {
            i4 |= composerImpl.changedInstance(text) ? 131072 : 65536;
        }
        // The body runs unless the masked word equals 74898 while the composer is skipping; a
        // skipped call keeps the previous output through skipToGroupEnd and leaves every parameter
        // as passed, which the restart block then captures.
        if ((374491 & i4) != 74898 || !composerImpl.getSkipping()) {
            // Each default replaces its argument only when its i2 bit is set: Fill.DEFAULT for the
            // modifier, true for enabled.
            if (i7 != 0) {
                modifier2 = Fill.DEFAULT;
            }
            if (i8 != 0) {
                resolvedEnabled = true;
            }
            if (i9 != 0) {
                // The default interaction source is read inside its own replaceable group, which
                // ComposerBridgeKt.end closes before ActionButton runs.
                composerImpl.startReplaceableGroup(2089605855);
                Object remembered = composerImpl.rememberedValue();
                // ComposerEmptyHolder.EMPTY means nothing is remembered yet, so
                // ShapePrimitives.pill(composerImpl) supplies the value; otherwise the remembered
                // object is reused.
                resolvedInteractionSource = (MutableInteractionSource) (remembered == ComposerEmptyHolder.EMPTY ? ShapePrimitives.pill(composerImpl) : remembered);
                ComposerBridgeKt.end(composerImpl, false);
            }
            // The six forwarded masks cover bits 1–18 (524286 in total), so every parameter slot
            // passes through and bit 0 is dropped; the trailing 0 gives ActionButton no defaults
            // because they were resolved here.
            ComponentsKt.ActionButton(selected, onClick, modifier2, resolvedEnabled, resolvedInteractionSource, text, composerImpl, (i4 & 458752) | (i4 & 14) | (i4 & 112) | (i4 & 896) | (i4 & 7168) | (i4 & 57344), 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        // A null scope means there is nothing to restart, so no block is registered.
        if (recomposeScopeEndRestartGroup == null) {
            return;
        }
        // The block keeps the resolved modifier, enabled flag and interaction source together with
        // the original i and i2.
        recomposeScopeEndRestartGroup.updateScope(new TextButtonRestartBlock(selected, onClick, modifier2, resolvedEnabled, resolvedInteractionSource, text, i, i2, 0));
    }

    /**
     * Forwards to ComponentsKt.TabRowWithBadges with a null third argument; selectedIndex,
     * modifier, content and tabs occupy slots 1 to 4 of the flags word.
     */
    public static final void IconTabRow(int selectedIndex, Modifier modifier, Function2 content, final Function2 tabs, Composer composer, final int i2, final int i3) {
        Modifier modifier2;
        int i4;
        I_2.S(tabs, "tabs");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-682208324);
        int i5 = i3 & 1;
        if (i5 != 0) {
            i4 = i2 | 6;
        } else if ((i2 & 14) == 0) {
            i4 = (composerImpl.changed(selectedIndex) ? 4 : 2) | i2;
        } else {
            i4 = i2;
        }
        int i6 = i3 & 2;
        if (i6 != 0) {
            i4 |= 48;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if ((i2 & 112) == 0) {
                i4 |= composerImpl.changed(modifier2) ? 32 : 16;
            }
        }
        int i7 = i3 & 4;
        if (i7 != 0) {
            i4 |= 384;
        } else if ((i2 & 896) == 0) {
            i4 |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // tabs has no local default: its default bit still marks the slot with 3072, but the value
        // is passed through unchanged.
        if ((i3 & 8) != 0) {
            i4 |= 3072;
        } else if ((i2 & 7168) == 0) {
            i4 |= composerImpl.changedInstance(tabs) ? 2048 : 1024;
        }
        // With four slots, the skip check uses mask 5851 and pattern 1170 instead of the six-slot
        // pair.
        if ((i4 & 5851) != 1170 || !composerImpl.getSkipping()) {
            if (i6 != 0) {
                modifier2 = Fill.DEFAULT;
            }
            if (i7 != 0) {
                content = DefaultSlots.DEFAULT_CONTENT;
            }
            // content and tabs land one parameter later in TabRowWithBadges, so their slots are
            // shifted left by 3: content's changed bit 256 becomes 2048 and tabs' 2048 becomes
            // 16384. The final 4 marks the third parameter, the null, as defaulted.
            ComponentsKt.TabRowWithBadges(selectedIndex, modifier2, null, content, tabs, composerImpl, ((i4 << 3) & 57344) | (i4 & 14) | (i4 & 112) | ((i4 << 3) & 7168), 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup == null) {
            return;
        }
        recomposeScopeEndRestartGroup.updateScope(new IconTabRowRestartBlock(selectedIndex, i2, i3, modifier2, content, tabs));
    }

    /**
     * Differs from TabRow only in its group key, badge lambda variant 4 instead of 5,
     * DefaultSlots.DEFAULT_START instead of DEFAULT_END, and restart block variant 0 instead of 1;
     * both end in ComponentsKt.TabRow.
     */
    public static final void ScrollableTabRow(int selectedIndex, Modifier modifier, float tabHeight, Function3 badgeContent, Function2 content, final Function2 tabs, Composer composer, final int i2, final int i3) {
        Modifier modifier2;
        int i4;
        Function3 resolvedBadgeContent;
        Function2 resolvedContent;
        I_2.S(tabs, "tabs");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(870815136);
        int i5 = i3 & 1;
        if (i5 != 0) {
            i4 = i2 | 6;
        } else if ((i2 & 14) == 0) {
            i4 = (composerImpl.changed(selectedIndex) ? 4 : 2) | i2;
        } else {
            i4 = i2;
        }
        int i6 = i3 & 2;
        if (i6 != 0) {
            i4 |= 48;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if ((i2 & 112) == 0) {
                i4 |= composerImpl.changed(modifier2) ? 32 : 16;
            }
        }
        int i7 = i3 & 4;
        if (i7 != 0) {
            i4 |= 384;
        } else if ((i2 & 896) == 0) {
            // tabHeight is compared as a float in bits 7–9 (384, 256 or 128).
            i4 |= composerImpl.changed(tabHeight) ? 256 : 128;
        }
        int i8 = i3 & 8;
        if (i8 != 0) {
            i4 |= 3072;
            resolvedBadgeContent = badgeContent;
        } else {
            resolvedBadgeContent = badgeContent;
            if ((i2 & 7168) == 0) {
                i4 |= composerImpl.changedInstance(resolvedBadgeContent) ? 2048 : 1024;
            }
        }
        int i9 = i3 & 16;
        if (i9 != 0) {
            i4 |= 24576;
            resolvedContent = content;
        } else {
            resolvedContent = content;
            if ((57344 & i2) == 0) {
                i4 |= composerImpl.changedInstance(resolvedContent) ? 16384 : 8192;
            }
        }
        if ((i3 & 32) != 0) {
            i4 |= 196608;
        } else if ((458752 & i2) == 0) {
            i4 |= composerImpl.changedInstance(tabs) ? 131072 : 65536;
        }
        if ((374491 & i4) != 74898 || !composerImpl.getSkipping()) {
            if (i6 != 0) {
                modifier2 = Fill.DEFAULT;
            }
            Modifier modifier3 = modifier2;
            if (i7 != 0) {
                tabHeight = TabHeight;
            }
            if (i8 != 0) {
                // The default badge lambda captures selectedIndex.
                resolvedBadgeContent = ComposeLambdaFactory.create(composerImpl, -966378075, new TabBadgeLambda(selectedIndex, 4));
            }
            if (i9 != 0) {
                resolvedContent = DefaultSlots.DEFAULT_START;
            }
            // The slots line up one to one with ComponentsKt.TabRow's parameters, so the six masks
            // pass through unshifted and no defaults remain for it.
            ComponentsKt.TabRow(selectedIndex, modifier3, tabHeight, resolvedBadgeContent, resolvedContent, tabs, composerImpl, (i4 & 458752) | (i4 & 14) | (i4 & 112) | (i4 & 896) | (i4 & 7168) | (i4 & 57344), 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup == null) {
            return;
        }
        // The block captures the resolved badge and content lambdas, the original i2 and i3, and
        // variant 0.
        recomposeScopeEndRestartGroup.updateScope(new TabRowRestartBlock(selectedIndex, modifier2, tabHeight, resolvedBadgeContent, resolvedContent, tabs, i2, i3, 0));
    }

    public static final void TabRow(int selectedIndex, Modifier modifier, float tabHeight, Function3 badgeContent, Function2 content, final Function2 tabs, Composer composer, final int i2, final int i3) {
        Modifier modifier2;
        int i4;
        Function3 resolvedBadgeContent;
        Function2 resolvedContent;
        I_2.S(tabs, "tabs");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1069029257);
        int i5 = i3 & 1;
        if (i5 != 0) {
            i4 = i2 | 6;
        } else if ((i2 & 14) == 0) {
            i4 = (composerImpl.changed(selectedIndex) ? 4 : 2) | i2;
        } else {
            i4 = i2;
        }
        int i6 = i3 & 2;
        if (i6 != 0) {
            i4 |= 48;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if ((i2 & 112) == 0) {
                i4 |= composerImpl.changed(modifier2) ? 32 : 16;
            }
        }
        int i7 = i3 & 4;
        if (i7 != 0) {
            i4 |= 384;
        } else if ((i2 & 896) == 0) {
            i4 |= composerImpl.changed(tabHeight) ? 256 : 128;
        }
        int i8 = i3 & 8;
        if (i8 != 0) {
            i4 |= 3072;
            resolvedBadgeContent = badgeContent;
        } else {
            resolvedBadgeContent = badgeContent;
            if ((i2 & 7168) == 0) {
                i4 |= composerImpl.changedInstance(resolvedBadgeContent) ? 2048 : 1024;
            }
        }
        int i9 = i3 & 16;
        if (i9 != 0) {
            i4 |= 24576;
            resolvedContent = content;
        } else {
            resolvedContent = content;
            if ((57344 & i2) == 0) {
                i4 |= composerImpl.changedInstance(resolvedContent) ? 16384 : 8192;
            }
        }
        if ((i3 & 32) != 0) {
            i4 |= 196608;
        } else if ((458752 & i2) == 0) {
            i4 |= composerImpl.changedInstance(tabs) ? 131072 : 65536;
        }
        if ((374491 & i4) != 74898 || !composerImpl.getSkipping()) {
            if (i6 != 0) {
                modifier2 = Fill.DEFAULT;
            }
            Modifier modifier3 = modifier2;
            if (i7 != 0) {
                tabHeight = TabHeight;
            }
            if (i8 != 0) {
                // Created only when badgeContent's default bit (8) is set; the new lambda captures
                // the selectedIndex of this composition.
                resolvedBadgeContent = ComposeLambdaFactory.create(composerImpl, -2123725230, new TabBadgeLambda(selectedIndex, 5));
            }
            if (i9 != 0) {
                resolvedContent = DefaultSlots.DEFAULT_END;
            }
            ComponentsKt.TabRow(selectedIndex, modifier3, tabHeight, resolvedBadgeContent, resolvedContent, tabs, composerImpl, (i4 & 458752) | (i4 & 14) | (i4 & 112) | (i4 & 896) | (i4 & 7168) | (i4 & 57344), 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup == null) {
            return;
        }
        recomposeScopeEndRestartGroup.updateScope(new TabRowRestartBlock(selectedIndex, modifier2, tabHeight, resolvedBadgeContent, resolvedContent, tabs, i2, i3, 1));
    }

    /**
     * Parameters are out of slot order: the flags word puts modifier in slot 1, color in slot 2
     * and tabStyle in slot 3, and i2 bits 1, 2 and 4 mark their defaults in the same order.
     */
    public static final void ThemedPanel(final int i, final int i2, long color, Composer composer, Modifier modifier, Shape tabStyle) {
        int i3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(824418942);
        int i5 = i2 & 1;
        if (i5 != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 112) == 0) {
            // When color's default bit is set, its slot is written as 16 without any comparison;
            // tabStyle's slot is treated the same way with 128.
            i3 |= (i2 & 2) == 0 && composerImpl.changed(color) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i3 |= (i2 & 4) == 0 && composerImpl.changed(tabStyle) ? 256 : 128;
        }
        // Skips when the three slots masked by 731 equal 146 and the composer is skipping.
        if ((i3 & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // With bit 0 of i set and defaults still valid, default evaluation is skipped and the
            // arguments stay as passed; otherwise each argument whose i2 bit is set is replaced,
            // color by the current theme's primary color.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if (i5 != 0) {
                    modifier = Fill.DEFAULT;
                }
                if ((i2 & 2) != 0) {
                    color = ThemeProvider.currentTheme(composerImpl).colors.primary;
                }
                if ((i2 & 4) != 0) {
                    CornerBasedShape smallShape = ThemeProvider.shapes(composerImpl).small;
                    CornerSize option = StyleOptions.DEFAULT;
                    // The default shape is built from the theme's small shape, passing
                    // StyleOptions.DEFAULT for two corner sizes and null for two others.
                    tabStyle = StyleFactory.create(smallShape, null, null, option, option, 3);
                }
            }
            composerImpl.endDefaults();
            // Box receives the modifier wrapped with 1.0F and 2 and then with color and tabStyle,
            // and a flags value of 0.
            BoxMeasure.Box(androidx.compose.foundation.a_2.g(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.d(modifier,
                    1.0F), 2), color, tabStyle), composerImpl, 0);
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup == null) {
            return;
        }
        // PanelRestartBlock captures the resolved modifier, color and tabStyle with the original i
        // and i2.
        recomposeScopeEndRestartGroup.updateScope(new PanelRestartBlock(modifier, color, tabStyle, i, i2));
    }
}
