/*
 * Draws a header strip whose height follows the status bar inset and places an animated item row
 * in it, driven by icon options, a count supplier and a selection callback. ItemCard follows the
 * Compose calling convention: it folds changedBits into per-parameter slots, skips the body when
 * every slot reads unchanged, otherwise fills in defaults, and registers a ContentLambda so the
 * runtime can call it again on recomposition. Inside, a box node is created or reused,
 * InteractionState.AnimatedItem gets the count, theme colors, corner radii and two animation
 * specs, and a container-colored strip sits at the bottom.
 */
package app.ui.item;

import app.coroutine.ComposeHelpers;

import app.ui.compose.BoxMeasure;
import app.ui.compose.BoxMeasurePolicy;
import app.ui.compose.LayoutState;
import app.ui.compose.LayoutStateProvider;

import app.ui.layoutnode.ComposeNodeConstructors;
import app.ui.layoutnode.ComposeNodeFactory;
import app.ui.layoutnode.ComposeNodeSetterKey;
import app.ui.layoutnode.ComposeNodeSetters;

import app.ui.font.CompositionLocals;

import app.frame.LambdaWrapperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.frame.ComposerBridgeKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.runtime.RecomposeScope;
import androidx.compose.runtime.Applier;

import com.velnedex.design.CommonThemeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.functional.AlignmentDefaults;
import app.functional.Fill;
import androidx.compose.ui.Modifier;

import io.ktor.utils.io.I_2;

import java.util.WeakHashMap;

import app.graphics.FilterQuality;
import app.graphics.FilterQualityValue;
import app.graphics.Color2;

import app.ui9.AnimationKt;
import app.ui9.AnimationSpecImpl;
import app.motion.StepEasing;
import app.motion.EasingCurves;

import app.ui.compose2.ColorsWrapper;

import androidx.compose.ui.unit.Density;

import app.util2.Helpers;

import app.device.DeviceQuery;

import app.animation.CornerRadii;
import app.animation.FadeSpec;

import ui.pathmotion.PathAnimationSpec;

import work.scheduling.InteractionState;

import app.compose3.ScreenLambda;

import app.ui2.ContentLambda;

import app.composable.ComposableLambda;
import app.composable.ComposeLambdaFactory;

import app.ui.cards.CardUi;

import app.style.ThemeProvider;

import app.palette.ColorRole;

import app.collections.IconOptions;
import app.collections.IconOptionList;

public abstract class ItemCardKt {
    /**
     * Default icon list of five Item entries used when the caller omits iconOptions. Two entries
     * share a description id but differ in icon.
     */
    public static final IconOptionList ItemIconOptions = I_2.U0(new Item[]{new Item(2131230996, 2131951622), new Item(2131231005, 2131951616),
            new Item(2131230997, 2131951616), new Item(2131231000, 2131951625), new Item(2131231009, 2131951621)});

    public static final void ItemCard(Modifier modifierArg, IconOptions iconOptionsArg, Function0 countProviderArg, Function1 onItemSelectedArg, Composer composer, int changedBits, int defaultBits) {
        ComposerImpl impl = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the end. Both branches below must
        // leave the group stack balanced for it.
        impl.startRestartGroup(835977787);
        // Each parameter is either defaulted or checked for changes to build the skip mask.
        int defaultModifier = defaultBits & 1;
        int bits;
        Modifier modifier;
        if (defaultModifier != 0) {
            // A defaulted modifier writes slot value 6 into bits 1-3, which the skip test counts
            // as unchanged.
            bits = changedBits | 6;
            modifier = modifierArg;
        } else if ((changedBits & 0xe) == 0) {
            modifier = modifierArg;
            // No caller information in bits 1-3 means the composer is asked: 4 if the modifier
            // changed since the last composition, 2 if not.
            bits = (impl.changed(modifierArg) ? 4 : 2) | changedBits;
        } else {
            modifier = modifierArg;
            // Caller-supplied slot bits are trusted as they are.
            bits = changedBits;
        }
        int defaultIconOptions = defaultBits & 2;
        IconOptions iconOptions;
        if (defaultIconOptions != 0) {
            bits |= 0x30;
            iconOptions = iconOptionsArg;
        } else if ((changedBits & 0x70) == 0) {
            iconOptions = iconOptionsArg;
            // Same scheme shifted three bits left: 16 unchanged, 32 changed, 0x30 defaulted.
            bits |= impl.changed(iconOptionsArg) ? 32 : 16;
        } else {
            iconOptions = iconOptionsArg;
        }
        int defaultCountProvider = defaultBits & 4;
        Function0 countProvider;
        if (defaultCountProvider != 0) {
            bits |= 0x180;
            countProvider = countProviderArg;
        } else if ((changedBits & 0x380) == 0) {
            countProvider = countProviderArg;
            // Lambdas are compared with changedInstance, so any new instance counts as changed
            // even if it behaves the same: 128 unchanged, 256 changed.
            bits |= impl.changedInstance(countProviderArg) ? 256 : 128;
        } else {
            countProvider = countProviderArg;
        }
        int defaultOnItemSelected = defaultBits & 8;
        Function1 onItemSelected;
        if (defaultOnItemSelected != 0) {
            bits |= 0xc00;
            onItemSelected = onItemSelectedArg;
        } else if ((changedBits & 0x1c00) == 0) {
            onItemSelected = onItemSelectedArg;
            // Fourth slot, bits 10-12: 1024 unchanged, 2048 changed, 0xc00 defaulted.
            bits |= impl.changedInstance(onItemSelectedArg) ? 2048 : 1024;
        } else {
            onItemSelected = onItemSelectedArg;
        }
        // The mask keeps the force bit and, per slot, the unchanged bit and the top bit. The test
        // passes only when no force bit is set and every slot holds 2 or 6. For example, all four
        // unchanged gives 2|16|128|1024 = 1170.
        if ((bits & 0x16db) == 1170 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // Defaults are filled in only on the composing path. After a skip, the locals still
            // hold the raw arguments.
            Fill fill = Fill.INSTANCE;
            if (defaultModifier != 0) {
                modifier = fill;
            }
            if (defaultIconOptions != 0) {
                iconOptions = ItemCardKt.ItemIconOptions;
            }
            if (defaultCountProvider != 0) {
                countProvider = ZeroProvider.instance;
            }
            if (defaultOnItemSelected != 0) {
                onItemSelected = IntConsumer.instance;
            }
            impl.startReplaceableGroup(745697962);
            Density density = (Density) impl.consume(CompositionLocals.localDensity);
            impl.startReplaceableGroup(1596175702);
            WeakHashMap cache = LayoutState.instances;
            LayoutState layoutState = LayoutStateProvider.current(impl);
            ComposerBridgeKt.end(impl, false);
            // Converts the status bar's top inset from pixels to dp with the current density.
            float topInset = density.toDp(layoutState.statusBars.getInsets().top);
            ComposerBridgeKt.end(impl, false);
            // The background theme color, used for the AnimatedItem and the bottom strip.
            long containerColor = ((ColorsWrapper) impl.consume(CommonThemeKt.themeDefaults)).colorFor(ColorRole.background, impl);
            // The size value is 60 + topInset - 20, that is, topInset + 40. A 24 dp inset gives
            // 64.
            Modifier sized = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.d(modifier, 1.0F),
                    60 + topInset - 20);
            long transparent = Color2.transparent;
            FilterQualityValue filterQuality = FilterQuality.defaultValue;
            Modifier background = androidx.compose.foundation.a_2.g(sized, transparent, filterQuality);
            impl.startReplaceableGroup(733328855);
            BoxMeasurePolicy measurePolicy = BoxMeasure.rememberMeasurePolicy(AlignmentDefaults.topStart, false, impl, 0);
            impl.startReplaceableGroup(-1323940314);
            int compositeKey = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            ComposeNodeSetters.instance.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeConstructors.constructor;
            ComposableLambda composableBody = androidx.compose.ui.layout.a_2.k(background);
            // Node creation below needs the composer's applier to be an Applier; otherwise
            // CardUi.invalidApplier is called first.
            if (!(impl.getApplier() instanceof Applier)) {
                CardUi.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused.
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeHelpers.setNodeValue(impl, measurePolicy, ComposeNodeConstructors.setMeasurePolicy);
            ComposeHelpers.setNodeValue(impl, localMap, ComposeNodeConstructors.setLocalMap);
            ComposeNodeSetterKey setterKey = ComposeNodeConstructors.setKeyHash;
            // The compound key hash is written only on insert or when the remembered value
            // differs, avoiding a redundant update on each recomposition.
            if (impl.getInserting() || !I_2.B(impl.rememberedValue(), compositeKey)) {
                Helpers.updateIfChanged(compositeKey, impl, compositeKey, setterKey);
            }
            Helpers.reusableComposeNode(0, composableBody, LambdaWrapperKt.lambdaWrapper(impl), impl, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            Modifier animatedModifier = androidx.compose.foundation.a_2.g(androidx.compose.foundation.layout.d_2.c(fill, 1.0F), transparent, filterQuality);
            // The count is read once per composition. countProvider must return a Number, or the
            // cast throws.
            int intValue = ((Number) countProvider.invoke()).intValue();
            impl.startReplaceableGroup(-653010558);
            long textColor = ThemeProvider.current(impl).colors.content;
            ComposerBridgeKt.end(impl, false);
            float iconSize = 32;
            float zeroDp = 0;
            impl.startReplaceableGroup(1778601752);
            // The first two radii are 32 dp and the last two are 0 dp, each converted to pixels
            // for the current device.
            CornerRadii cornerRadii = new CornerRadii(DeviceQuery.dpToPx(iconSize, impl), DeviceQuery.dpToPx(iconSize, impl), DeviceQuery.dpToPx(zeroDp, impl), DeviceQuery.dpToPx(zeroDp, impl));
            ComposerBridgeKt.end(impl, false);
            // Path motion uses a 500 ms tween with the standard easing curve, while the fade below
            // runs for 1000 ms with a ten-step easing.
            PathAnimationSpec pathSpec = new PathAnimationSpec(AnimationKt.tween(500, 0, EasingCurves.standard, 2));
            AnimationSpecImpl fadeSpec = AnimationKt.tween(1000, 0, new StepEasing(10), 2);
            // The item content is a composable lambda capturing iconOptions, countProvider and
            // onItemSelected, so taps and counts flow through the same values used for the skip
            // check.
            InteractionState.AnimatedItem(animatedModifier, intValue, containerColor, textColor, cornerRadii, pathSpec, new FadeSpec(fadeSpec, 48, 12),
                    ComposeLambdaFactory.composableLambda(impl, -965234180, new ScreenLambda(iconOptions, countProvider, onItemSelected, 18)), impl, 12582918, 0);
            // Strip in the container color aligned to the bottom of the box.
            BoxMeasure.box(boxScope.a(androidx.compose.foundation.a_2.g(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.d(fill,
                    1.0F), 16), containerColor, filterQuality), AlignmentDefaults.bottomCenter), impl, 0);
            // These four ends close, in reverse order, the groups and the node opened for the box.
            // Adding or removing a start above without its matching end breaks the group
            // structure.
            ComposerBridgeKt.end(impl, false);
            ComposerBridgeKt.end(impl, true);
            ComposerBridgeKt.end(impl, false);
            ComposerBridgeKt.end(impl, false);
        }
        RecomposeScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            // The stored lambda gets the original changedBits and defaultBits, so a recomposition
            // re-runs ItemCard with the same default choices.
            recomposeScope.block = new ContentLambda(modifier, iconOptions, countProvider, onItemSelected, changedBits, defaultBits);
        }
    }
}
