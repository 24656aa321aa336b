/*
 * Renders a checkbox as a composable function that drives the composer's group and remembered-slot
 * protocol by hand. Checkbox first folds each argument's change state into a dirty bitmask and
 * skips the body when nothing changed. Otherwise it resolves default arguments, animates the
 * border, background and error-glow values, and builds toggle and semantics modifiers. It then
 * emits one layout node; inside it, a draw call paints the box through CheckboxDrawLambda and an
 * icon call draws an animated vector parsed from an XML resource. Group starts and ends bracket
 * each cached value, and slots are read in a fixed order, so moving a step misaligns cached values
 * across recompositions.
 */
package app.preview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;

import java.util.ArrayList;

import app.activity.ThemeProviderHolder;
import app.alert.AlertManager;
import app.anim.AnimatedVectorDefaults;
import app.anim.AnimatorLoader;
import app.anim.VectorPainterLambda;
import app.bluetooth.scan.Shape2;
import app.compose.ComposeRuntimeUtils;
import app.compose5.ComposeNode;
import app.compose5.ComposeNodeConstructors;
import app.compose5.ComposeNodeSetterKey;
import app.compose5.NodeFactory;
import app.content.ObserverLambda;
import app.coroutine.ComposeHelpers;
import app.dispatch4.AnimatedTarget;
import app.dispatch4.AnimatedVectorResource;
import app.dispatch4.ContentBoxHelper;
import app.dispatch4.TargetValue;
import androidx.compose.runtime.Applier;
import app.frame.CardUi;
import androidx.compose.runtime.Composer;
import app.frame.ComposerEmptyHolder;
import androidx.compose.runtime.ComposerImpl;
import app.frame.ComposerBridgeKt;
import app.frame.ComposerUpdater;
import app.frame.CompositionHolder;
import androidx.compose.runtime.CompositionLocalMap;
import app.frame.Observer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.State;
import app.frame.Subscription;
import androidx.compose.ui.Alignment;
import app.functional.AlignmentDefaults;
import app.functional.Fill;
import androidx.compose.ui.Modifier;
import app.geometry.Size2;
import app.graphics.Color2;
import app.graphics.ColorFilter2;
import app.lambda.Action;
import app.lambda.UnaryAction;
import app.nodes.RuntimeChecks;
import app.runtime.ComposableLambda;
import app.runtime.ComposeLambdaFactory;
import app.shared.SharedObject;
import app.ui.animated.FlagLambda;
import app.ui.compose.BoxMeasure;
import app.ui.compose.BoxMeasurePolicy;
import app.ui.content2.StyleableAttrs;
import app.ui.font.AndroidCompositionLocals;
import app.ui.font.CompositionLocals;
import app.ui.icon.IconRenderer;
import app.ui.input.InputValidator;
import app.ui.ripple.Ripple;
import app.ui.ripple.RippleIndication;
import app.ui.semantics.Role;
import app.ui.semantics.SemanticsModifiers;
import app.ui.state.ToggleState;
import app.ui8.ColorAnimation;
import app.ui9.AnimationKt;
import app.ui9.FloatAnimation;
import androidx.compose.ui.unit.Density;
import app.util2.Helpers;
import app.vector.PainterState;
import app.vector.VectorBuilder;
import app.vector.VectorGroup;
import app.vector.VectorPainter;
import app.vector.loader.VectorLoader;
import app.xml.XmlParsers;

public abstract class CheckboxKt {

    public static final float BoxSize = 20;
    public static final float StrokeWidth = 2;
    public static final float Padding = 6;
    public static final float ContainerSize = BoxSize;
    public static final float ContainerStroke = StrokeWidth;
    /**
     * Evaluates to 2 * 2 + 20 = 24; the stroke enters multiplied by itself, so a StrokeWidth of 3
     * would give 29.
     */
    public static final float ContainerExtent = ContainerStroke * ContainerStroke + ContainerSize;
    /**
     * Evaluates to 6 + 2 = 8.
     */
    public static final float InnerSpacing = Padding + ContainerStroke;

    /**
     * The last two parameters are composer bookkeeping. changedFlags carries the caller's change
     * state per argument in 3-bit slots starting at bit 1. defaultFlags has one bit per argument,
     * in declaration order from checked (1) to viewShape (0x20), set when that argument should
     * take its default.
     */
    public static final void Checkbox(boolean checked, Action onCheckedChange, Modifier modifier, boolean enabled,
            boolean isError, Shape2 viewShape, Composer composer, int changedFlags, int defaultFlags) {
        try {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Opened on both the skip path and the full path, and closed by endRestartGroup at the
            // end.
            composerImpl.startRestartGroup(1781591112);
            int dirty;
            // Slot for checked. A defaulted argument is marked 6. A slot the caller left at zero
            // is compared by the composer, giving 4 if changed and 2 if not. A nonzero caller slot
            // is taken as is. The same three-way rule repeats for each argument below.
            if ((defaultFlags & 1) != 0) {
                dirty = changedFlags | 6;
            } else if ((changedFlags & 0xe) == 0) {
                dirty = (composerImpl.changed(checked) ? 4 : 2) | changedFlags;
            } else {
                dirty = changedFlags;
            }
            if ((defaultFlags & 2) != 0) {
                dirty |= 0x30;
            } else if ((changedFlags & 0x70) == 0) {
                // The callback is compared by instance rather than by equality.
                dirty |= composerImpl.changedInstance(onCheckedChange) ? 32 : 16;
            }
            int modifierDefault = defaultFlags & 4;
            Modifier resolvedModifier;
            if (modifierDefault != 0) {
                dirty |= 0x180;
                resolvedModifier = modifier;
            } else if ((changedFlags & 0x380) == 0) {
                resolvedModifier = modifier;
                dirty |= composerImpl.changed(modifier) ? 256 : 128;
            } else {
                resolvedModifier = modifier;
            }
            int enabledDefault = defaultFlags & 8;
            if (enabledDefault != 0) {
                dirty |= 0xc00;
            } else if ((changedFlags & 0x1c00) == 0) {
                dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
            }
            int errorDefault = defaultFlags & 0x10;
            if (errorDefault != 0) {
                dirty |= 0x6000;
            } else if ((changedFlags & 0xe000) == 0) {
                dirty |= composerImpl.changed(isError) ? 16384 : 8192;
            }
            int sourceDefault = defaultFlags & 0x20;
            Shape2 resolvedSource;
            if (sourceDefault != 0) {
                dirty |= 0x30000;
                resolvedSource = viewShape;
            } else if ((0x70000 & changedFlags) == 0) {
                resolvedSource = viewShape;
                dirty |= composerImpl.changed(viewShape) ? 131072 : 65536;
            } else {
                resolvedSource = viewShape;
            }
            // Skips only when bit 0 is clear and every slot reads 2 (unchanged) or 6 (defaulted),
            // because the mask keeps the low and high bit of each slot. All-unchanged flags give 2
            // + 16 + 128 + 1024 + 8192 + 65536 = 74898. One changed argument (4 in its slot)
            // clears that slot's low bit and forces the full body.
            if ((dirty & 0x5b6db) == 74898 && composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                // Fill.INSTANCE serves both as the default modifier and as the starting toggle
                // modifier.
                Modifier toggleModifier = Fill.INSTANCE;
                if (modifierDefault != 0) {
                    resolvedModifier = toggleModifier;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (errorDefault != 0) {
                    isError = false;
                }
                SharedObject empty = ComposerEmptyHolder.EMPTY;
                // The value for viewShape is looked up in the slot only when defaulted; if the
                // slot is empty it comes from ContentBoxHelper.rememberSource. A caller-supplied
                // value passes straight through.
                if (sourceDefault != 0) {
                    composerImpl.startReplaceableGroup(-22936163);
                    Object remembered = composerImpl.rememberedValue();
                    resolvedSource = (Shape2) (remembered == empty ? ContentBoxHelper.rememberSource(composerImpl) : remembered);
                    ComposerBridgeKt.end(composerImpl, false);
                }
                composerImpl.startReplaceableGroup(-22936052);
                // Unchecked boxes target the neutral stroke color, while checked boxes fade the
                // border to transparent.
                long borderColor = !checked ? ThemeProviderHolder.current(composerImpl).neutral.stroke : Color2.TRANSPARENT;
                ComposerBridgeKt.end(composerImpl, false);
                // The animation yields a State holder, which is handed to the draw lambda below
                // instead of a plain color.
                State borderState = ColorAnimation.animate(borderColor, AnimationKt.tween(100, 0, null, 6), "CheckboxBorderColor", composerImpl, 432, 8);
                long backgroundColor;
                // Background by case: disabled and unchecked gives neutral.surface, disabled and
                // checked gives neutral.stroke, enabled and unchecked gives transparent, and
                // enabled and checked gives brand.primary. Each branch has its own group key, so
                // switching cases replaces that group rather than reusing its slots.
                if (!enabled && !checked) {
                    composerImpl.startReplaceableGroup(-22935680);
                    backgroundColor = ThemeProviderHolder.current(composerImpl).neutral.surface;
                    ComposerBridgeKt.end(composerImpl, false);
                } else if (!enabled) {
                    composerImpl.startReplaceableGroup(-22935621);
                    backgroundColor = ThemeProviderHolder.current(composerImpl).neutral.stroke;
                    ComposerBridgeKt.end(composerImpl, false);
                } else if (!checked) {
                    composerImpl.startReplaceableGroup(-22935535);
                    ComposerBridgeKt.end(composerImpl, false);
                    backgroundColor = Color2.TRANSPARENT;
                } else {
                    composerImpl.startReplaceableGroup(-22935568);
                    backgroundColor = ThemeProviderHolder.current(composerImpl).brand.primary;
                    ComposerBridgeKt.end(composerImpl, false);
                }
                State backgroundState = ColorAnimation.animate(backgroundColor, AnimationKt.tween(100, 0, null, 6), "CheckboxBackgroundColor", composerImpl, 432, 8);
                long checkColor;
                // The check mark color depends only on enabled: brand.onPrimary when enabled,
                // neutral.content when disabled.
                if (enabled) {
                    composerImpl.startReplaceableGroup(-22935312);
                    checkColor = ThemeProviderHolder.current(composerImpl).brand.onPrimary;
                } else {
                    if (enabled) {
                        throw ComposeRuntimeUtils.invalidBranch(composerImpl, -22938464, false);
                    }
                    composerImpl.startReplaceableGroup(-22935260);
                    checkColor = ThemeProviderHolder.current(composerImpl).neutral.content;
                }
                // Closes whichever of the two groups the branch above opened.
                ComposerBridgeKt.end(composerImpl, false);
                composerImpl.startReplaceableGroup(-22935210);
                Modifier baseModifier;
                // Without a callback no toggleable modifier is chained, and the toggle state,
                // ripple and role are never built.
                if (onCheckedChange != null) {
                    ToggleState toggleState = checked ? ToggleState.On : ToggleState.Off;
                    // The ripple is remembered with ContainerSize (20) among its arguments.
                    RippleIndication indication = Ripple.remember(false, ContainerSize, 0L, composerImpl, 54, 4);
                    Role role = new Role(1);
                    // baseModifier stays the plain Fill instance in both branches, so the inner
                    // children built from it never carry the toggle behavior.
                    baseModifier = toggleModifier;
                    toggleModifier = ComposeHelpers.toggleable(toggleState, resolvedSource, indication, enabled, role, onCheckedChange);
                } else {
                    baseModifier = toggleModifier;
                }
                ComposerBridgeKt.end(composerImpl, false);
                // The glow animates to 1 only for an enabled box in error; a disabled box in error
                // targets 0.
                float glowTarget = isError && enabled ? 1.0F : 0.0F;
                State glowState = FloatAnimation.animate(glowTarget, AnimationKt.tween(100, 0, null, 6), 0.0F, "CheckboxErrorGlowAlpha", null, composerImpl, 3120, 20);
                long glowColor = ThemeProviderHolder.current(composerImpl).error.main;
                long errorBorderColor = ThemeProviderHolder.current(composerImpl).error.light;
                String description = ComposeHelpers.stringResource(2131952026, composerImpl);
                // The caller's modifier is chained before the toggle modifier.
                Modifier combinedModifier = resolvedModifier.then(toggleModifier);
                composerImpl.startReplaceableGroup(-22934147);
                // The semantics block is rebuilt when the isError slot reads exactly 4 (changed)
                // or the description changed. A defaulted isError (slot 6) does not match, since
                // isError is then always false. The non-short-circuit | makes changed(description)
                // run every time, which keeps slot reads in order.
                boolean semanticsInvalid = (dirty & 0xe000) == 16384 | composerImpl.changed(description);
                Object semanticsBlock = composerImpl.rememberedValue();
                if (semanticsInvalid || semanticsBlock == empty) {
                    semanticsBlock = new InputValidator(description, 2, isError);
                    composerImpl.updateRememberedValue(semanticsBlock);
                }
                UnaryAction semantics = (UnaryAction) semanticsBlock;
                ComposerBridgeKt.end(composerImpl, false);
                Modifier semanticModifier = SemanticsModifiers.semantics(combinedModifier, false, semantics);
                Alignment alignment = AlignmentDefaults.DEFAULT;
                composerImpl.startReplaceableGroup(733328855);
                // This is the measure policy for the node emitted below, remembered against the
                // default alignment.
                BoxMeasurePolicy measurePolicy = BoxMeasure.rememberPolicy(alignment, false, composerImpl, 6);
                composerImpl.startReplaceableGroup(-1323940314);
                int compositeKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                ComposeNode.Companion.getClass();
                NodeFactory factory = ComposeNodeConstructors.CONSTRUCTOR;
                ComposableLambda materialized = androidx.compose.ui.layout.a_2.k(semanticModifier);
                // The node can only be emitted into an Applier; any other applier ends composition
                // through RuntimeChecks.invalidApplier.
                if (!(composerImpl.getApplier() instanceof Applier)) {
                    RuntimeChecks.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                // On insertion a fresh node comes from the factory; on recomposition the existing
                // node is reused, and the setters below apply the current values to it.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.setValue(composerImpl, measurePolicy, ComposeNodeConstructors.SET_MEASURE_POLICY);
                ComposeHelpers.setValue(composerImpl, localMap, ComposeNodeConstructors.SET_LOCAL_MAP);
                ComposeNodeSetterKey setHash = ComposeNodeConstructors.SET_COMPOSITE_KEY_HASH;
                // On insertion the key hash is always written; afterwards it is written again only
                // when the check against the remembered value fails.
                if (composerImpl.getInserting() || !io.ktor.utils.io.I_2.B(composerImpl.rememberedValue(), compositeKeyHash)) {
                    Helpers.updateHash(compositeKeyHash, composerImpl, compositeKeyHash, setHash);
                }
                Helpers.materialize(0, materialized, new ComposerUpdater(composerImpl), composerImpl, 2058660585);
                Modifier sizedModifier = androidx.compose.foundation.layout.d_2.h(baseModifier, BoxSize);
                composerImpl.startReplaceableGroup(-924440882);
                // All five checks use the non-short-circuit |, so each changed call runs and
                // consumes its slot in order. The draw lambda is rebuilt if any of them differs.
                boolean drawInvalid = composerImpl.changed(borderState) | composerImpl.changed(backgroundState) | composerImpl.changed(glowState) | composerImpl.changed(glowColor) | composerImpl.changed(errorBorderColor);
                Object drawBlock = composerImpl.rememberedValue();
                if (drawInvalid || drawBlock == empty) {
                    // Receives the State holders for border, background and glow, plus the two
                    // error colors resolved this pass.
                    drawBlock = new CheckboxDrawLambda(glowColor, errorBorderColor, borderState, backgroundState, glowState);
                    composerImpl.updateRememberedValue(drawBlock);
                }
                UnaryAction onDraw = (UnaryAction) drawBlock;
                ComposerBridgeKt.end(composerImpl, false);
                androidx.compose.foundation.a_2.b(sizedModifier, onDraw, composerImpl, 6);
                composerImpl.startReplaceableGroup(-976666674);
                Context context = (Context) composerImpl.consume(AndroidCompositionLocals.LOCAL_CONTEXT);
                Resources resources = context.getResources();
                Resources.Theme theme = context.getTheme();
                composerImpl.startReplaceableGroup(-623741477);
                // The resource ID is a constant, so after the first composition this reports no
                // change and the parsed vector comes from the slot.
                boolean resourceChanged = composerImpl.changed(2131230853);
                Object cachedVector = composerImpl.rememberedValue();
                if (resourceChanged || cachedVector == empty) {
                    // The parse reads the animated-vector attributes, collects its target entries,
                    // then loads the referenced vector drawable.
                    XmlResourceParser xml = resources.getXml(2131230853);
                    AlertManager.checkNotNull(xml);
                    XmlParsers.seekToStart(xml);
                    AttributeSet set = Xml.asAttributeSet(xml);
                    int[] vectorAttrs = StyleableAttrs.ANIMATED_VECTOR;
                    TypedArray array;
                    // Theme-resolved attributes are preferred. Plain resource attributes are used
                    // when there is no theme or the styled lookup returns null.
                    if (theme == null || (array = theme.obtainStyledAttributes(set, vectorAttrs, 0, 0)) == null) {
                        array = resources.obtainAttributes(set, vectorAttrs);
                    }
                    AnimatedVectorResource loaded;
                    try {
                        // Index 0 holds the resource ID that is later loaded as the vector itself.
                        int resourceId = array.getResourceId(0, 0);
                        ArrayList list = new ArrayList<>();
                        // Steps past the root element's start tag before scanning its children.
                        xml.next();
                        // Collect the <target> entries until the closing animated-vector tag
                        while (!AlertManager.isDocumentEnd(xml) && (xml.getEventType() != 3
                                || !io.ktor.utils.io.I_2.B(xml.getName(), "animated-vector"))) {
                            // Event type 2 is a start tag, and 3 in the loop condition is an end
                            // tag. Any start tag named target yields an entry. set is read at the
                            // parser's current position, so each target gets its own attributes.
                            if (xml.getEventType() == 2 && io.ktor.utils.io.I_2.B(xml.getName(), "target")) {
                                int[] targetAttrs = StyleableAttrs.TARGET;
                                TypedArray targetArray;
                                if (theme == null || (targetArray = theme.obtainStyledAttributes(set, targetAttrs, 0, 0)) == null) {
                                    targetArray = resources.obtainAttributes(set, targetAttrs);
                                }
                                AnimatedTarget target;
                                try {
                                    // A target without a name is stored with an empty string
                                    // instead of null.
                                    String string = targetArray.getString(0);
                                    if (string == null) {
                                        string = "";
                                    }
                                    // Index 1 holds the animator resource, loaded against the same
                                    // theme.
                                    TargetValue animator = AnimatorLoader.load(resources, targetArray.getResourceId(1, 0), theme);
                                    target = new AnimatedTarget(string, animator);
                                } finally {
                                    // Recycled even when loading the animator throws.
                                    targetArray.recycle();
                                }
                                list.add(target);
                            }
                            xml.next();
                        }
                        TypedValue value = new TypedValue();
                        // Resolving the value supplies the changing-configurations mask passed to
                        // the vector loader.
                        resources.getValue(resourceId, value, true);
                        XmlResourceParser vectorXml = resources.getXml(resourceId);
                        XmlParsers.seekToStart(vectorXml);
                        VectorGroup vector = VectorLoader.loadVector(theme, resources, vectorXml, value.changingConfigurations).vector;
                        loaded = new AnimatedVectorResource(vector, list);
                    } finally {
                        // The finally releases the array on a parse failure too; the exception
                        // then reaches sneakyThrow.
                        array.recycle();
                    }
                    // Stored only after a complete parse; a failure leaves the slot unchanged.
                    composerImpl.updateRememberedValue(loaded);
                    cachedVector = loaded;
                }
                AnimatedVectorResource animatedVector = (AnimatedVectorResource) cachedVector;
                ComposerBridgeKt.end(composerImpl, false);
                // The two ends close the groups opened for the resource lookup and for the context
                // read.
                ComposerBridgeKt.end(composerImpl, false);
                composerImpl.startReplaceableGroup(1724527265);
                ComposableLambda content = AnimatedVectorDefaults.CONTENT;
                composerImpl.startReplaceableGroup(546888339);
                VectorGroup vectorGroup = animatedVector.imageVector;
                float defaultWidth = vectorGroup.defaultWidth;
                // Captures the current checked value together with the parsed resource and the
                // default content.
                ComposableLambda painterContent = ComposeLambdaFactory.composableLambda(composerImpl, 10512245, new VectorPainterLambda(checked, animatedVector, content));
                composerImpl.startReplaceableGroup(1068590786);
                Density density = (Density) composerImpl.consume(CompositionLocals.LOCAL_DENSITY);
                // Default size in pixels; for example, a default width of 24 at density 2 gives
                // 48.
                long defaultSize = AlertManager.packSize(density.toPx(defaultWidth), density.toPx(vectorGroup.defaultHeight));
                float viewportWidth = vectorGroup.viewportWidth;
                // A NaN viewport dimension falls back to the matching dimension of the pixel
                // default size.
                float resolvedWidth = Float.isNaN(viewportWidth) ? Size2.width(defaultSize) : viewportWidth;
                float viewportHeight = vectorGroup.viewportHeight;
                long viewportSize = AlertManager.packSize(resolvedWidth, Float.isNaN(viewportHeight) ? Size2.height(defaultSize) : viewportHeight);
                composerImpl.startReplaceableGroup(-1998937644);
                long tintColor = vectorGroup.tintColor;
                boolean tintChanged = composerImpl.changed(tintColor);
                int tintBlendMode = vectorGroup.tintBlendMode;
                boolean filterInvalid = tintChanged | composerImpl.changed(tintBlendMode);
                Object cachedFilter = composerImpl.rememberedValue();
                // The filter is rebuilt when the tint color or blend mode changes; both changed
                // calls run before this check.
                if (filterInvalid || cachedFilter == empty) {
                    // 16L marks an unspecified tint color
                    if (tintColor != 16L) {
                        int filterType = ColorFilter2.TYPE;
                        cachedFilter = SharedObject.tintFilter(tintBlendMode, tintColor);
                    } else {
                        cachedFilter = null;
                    }
                    composerImpl.updateRememberedValue(cachedFilter);
                }
                ColorFilter2 colorFilter = (ColorFilter2) cachedFilter;
                // Its result is used as the painter's remembered slot, so the painter is created
                // once and then reused.
                Object cachedPainter = Helpers.endAndStart(composerImpl, false, -1998937538);
                if (cachedPainter == empty) {
                    VectorBuilder builder = new VectorBuilder();
                    cachedPainter = new VectorPainter(builder);
                    composerImpl.updateRememberedValue(cachedPainter);
                }
                VectorPainter painter = (VectorPainter) cachedPainter;
                ComposerBridgeKt.end(composerImpl, false);
                // Applied on every pass, so the painter follows the current sizes, root group and
                // filter.
                AlertManager.configure(painter, defaultSize, viewportSize, vectorGroup.root, colorFilter, true);
                CardUi compositionContext = RuntimeChecks.rememberParentContext(composerImpl);
                composerImpl.startReplaceableGroup(-940667703);
                boolean widthChanged = composerImpl.changed(viewportWidth);
                boolean viewportInvalid = composerImpl.changed(viewportHeight) | widthChanged;
                Object cachedComposition = composerImpl.rememberedValue();
                // Rebuilt only when a viewport dimension changes. A live subscription on the
                // painter is kept, while a missing or disposed one is replaced by a new Observer
                // under the parent context. In both cases the content is reset with the current
                // viewport size.
                if (viewportInvalid || cachedComposition == empty) {
                    Subscription subscription = painter.composition;
                    if (subscription != null && !subscription.isDisposed()) {
                        cachedComposition = subscription;
                    } else {
                        VectorBuilder root = painter.vector.root;
                        PainterState painterState = new PainterState(root);
                        Object marker = CompositionHolder.MARKER;
                        subscription = new Observer(compositionContext, painterState);
                        cachedComposition = subscription;
                    }
                    ObserverLambda observerLambda = new ObserverLambda(painterContent, viewportSize, 1);
                    subscription.setContent(new ComposableLambda(observerLambda, true, -824421385));
                    composerImpl.updateRememberedValue(cachedComposition);
                }
                Subscription activeSubscription = (Subscription) cachedComposition;
                ComposerBridgeKt.end(composerImpl, false);
                // The painter keeps the subscription, so the next rebuild can find it and test
                // whether it was disposed.
                painter.composition = activeSubscription;
                Helpers.closeGroups(composerImpl, false, false, false);
                // The check mark receives checkColor, and its modifier is derived from
                // baseModifier rather than the toggle chain.
                IconRenderer.draw(painter, null, androidx.compose.foundation.layout.d_2.k(baseModifier, 16), null, checkColor, composerImpl, 440, 8);
                Helpers.closeNodeGroups(composerImpl, false, true, false, false);
            }
            // Reached on both the skip path and the full path; a null scope means there is nothing
            // to restart.
            RecomposeScope scope = composerImpl.endRestartGroup();
            if (scope != null) {
                // Stores the resolved arguments together with the caller's original flags for a
                // later restart.
                scope.block = new FlagLambda(checked, onCheckedChange, resolvedModifier, enabled, isError, resolvedSource, changedFlags, defaultFlags, 2);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never completes on its own, and checked
            // parser exceptions leave unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the XML parser without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs and the original Throwable
        // propagates.
        throw (T) thrown;
    }
}
