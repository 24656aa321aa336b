/*
 * Provides four composable bodies selected by keyIndex, each casting the six captured values to
 * what its case needs. Case 0 builds one child of an animated content transition. It remembers a
 * ContentTransform, an exit spec, per-child data, a measure lambda, a visibility test and a
 * dispose test, each in its own replaceable group and keyed on the value it depends on, and passes
 * them to TransitionLayouts.animatedEnterExit. Case 1 shows the PDF card, case 2 lays out the
 * settings content and starts an effect keyed on the selected snapshot, and the remaining case
 * renders an item list. Every case calls skipToGroupEnd instead when its masked flags equal 2 and
 * the composer is skipping.
 */
package app.ui8

import app.activity.ResultLauncher
import app.coroutine.CoroutineScope
import app.frame.ChangedFlagsUtil
import app.frame.Composer
import app.frame.ComposerEmptyHolder
import app.frame.ComposerImpl
import app.frame.end
import app.frame.MutableState
import app.frame.StateHolder
import app.frame.lambda.ComposableLambdas
import app.frame.support.GroupSupport
import app.functional.AlignmentDefaults
import app.functional.EmptyModifier
import app.layout.ContentPadding
import app.navigation.ui.Callbacks
import app.navigation.ui.DocumentState
import app.navigation.ui.PdfEffectAction
import app.navigation.ui.PickerAction
import app.preview.ItemConfig
import app.preview.ItemStore
import app.preview.lambda.ItemContentLambda
import app.settings.SettingsEffect
import app.settings.SettingsState
import app.settings.actions.SettingsActions
import app.settings.content.SettingsContentLambda
import app.settings.model.SettingsSnapshot
import app.sheet.SheetState
import app.snapshots.StateList
import app.transitions.TransitionLayouts
import app.ui2.CardUi
import app.ui9.Transition
import com.rajat.pdfviewer.PdfRendererView
import kotlin.jvm.internal.Lambda

// The captured values are shared by all cases; their meaning depends on keyIndex.
class PageContentLambda(
    @JvmField val cards: Any?,
    @JvmField val holder: Any?,
    @JvmField val lambda: Any?,
    @JvmField val derivedViewerCurrPage: Any?,
    @JvmField val recompose: Any?,
    @JvmField val viewer: Any?,
    @JvmField val keyIndex: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The empty sentinel marks a remembered slot that has never been written; each remember block
     * below compares rememberedValue with it by identity.
     */
    override fun invoke(composer: Composer, flags: Int) {
        val empty = ComposerEmptyHolder.empty
        val modifierRoot = EmptyModifier.instance
        when (keyIndex) {
            0 -> {
                // Case 0 masks flags with 3, while the other cases mask with 11.
                if ((flags and 3) != 2 || !(composer as ComposerImpl).skipping) {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(-1739561427)
                    @Suppress("UNCHECKED_CAST")
                    val creator = lambda as Function1<ContentTransitionScope, ContentTransform>
                    val rootScope = derivedViewerCurrPage as ContentTransitionScope
                    // This value is remembered with no key, so creator runs only on the first
                    // composition and later passes reuse the stored transform.
                    var cursorValue = impl.rememberedValue
                    if (cursorValue === empty) {
                        cursorValue = creator.invoke(rootScope)
                        impl.updateRememberedValue(cursorValue)
                    }
                    val specOnEnter = cursorValue as ContentTransform
                    impl.end(false)
                    val transition = cards as Transition
                    // holder is this child's state value, and it is compared with the target of
                    // the transition's current segment.
                    val isTransitioning = transition.segment.targetState == holder
                    impl.startReplaceableGroup(-1739561213)
                    val rememberedIsTransitioning = impl.changed(isTransitioning)
                    var rememberedValue = impl.rememberedValue
                    // Recomputed on first use or when isTransitioning differs from its stored
                    // value; the child that is the segment target gets ExitSpec.NONE, and any
                    // other child takes the exit of a freshly created transform.
                    if (rememberedIsTransitioning || rememberedValue === empty) {
                        rememberedValue = if (transition.segment.targetState == holder) {
                            ExitSpec.NONE
                        } else {
                            creator.invoke(rootScope).exit
                        }
                        impl.updateRememberedValue(rememberedValue)
                    }
                    val exit = rememberedValue as ExitSpec
                    // Closes the exit group, opens the child data group and reads its slot.
                    var childValue = GroupSupport.restartGroup(impl, false, -1739560857)
                    val targetStateHolder = transition.targetStateHolder
                    // ChildData is created once per child, and its isTarget is refreshed on every
                    // pass further down, so the initial value matters only for the first
                    // composition.
                    if (childValue === empty) {
                        val initiallyTarget = holder == targetStateHolder.value
                        val newChildData = ChildData()
                        childValue = newChildData
                        newChildData.isTarget = initiallyTarget
                        impl.updateRememberedValue(childValue)
                    }
                    val childData = childValue as ChildData
                    impl.end(false)
                    val enter = specOnEnter.enter
                    impl.startReplaceableGroup(-1739560288)
                    val specChanged = impl.changed(specOnEnter)
                    var measureValue = impl.rememberedValue
                    // A new MeasureLambda is built only when impl.changed reports a different
                    // specOnEnter or the slot is empty.
                    if (specChanged || measureValue === empty) {
                        measureValue = MeasureLambda(specOnEnter, 0)
                        impl.updateRememberedValue(measureValue)
                    }
                    val measure = measureValue as Function3<*, *, *, *>
                    impl.end(false)
                    val layoutModifier = androidx.compose.ui.layout.a_2.h(modifierRoot, measure)
                    // Refreshed on every composition so the modifier chain carries the current
                    // target status, even though the ChildData object itself is reused.
                    childData.isTarget = holder == targetStateHolder.value
                    val childModifier = layoutModifier.then(childData)
                    impl.startReplaceableGroup(-1739560480)
                    val stateChanged = impl.changed(holder)
                    var visibleValue = impl.rememberedValue
                    // VisibilityLambda is rebuilt whenever holder changes, which keeps the
                    // visibility test tied to this child's state.
                    if (stateChanged || visibleValue === empty) {
                        visibleValue = VisibilityLambda(holder, 0)
                        impl.updateRememberedValue(visibleValue)
                    }
                    val visible = visibleValue as Function1<*, *>
                    impl.end(false)
                    impl.startReplaceableGroup(-1739559824)
                    // changedInstance compares by identity, so a new ExitSpec object rebuilds
                    // DisposeLambda even if it equals the old one.
                    val exitChanged = impl.changedInstance(exit)
                    var disposeValue = impl.rememberedValue
                    if (exitChanged || disposeValue === empty) {
                        disposeValue = DisposeLambda(exit, 0)
                        impl.updateRememberedValue(disposeValue)
                    }
                    val shouldDispose = disposeValue as Function2<*, *, *>
                    impl.end(false)
                    val currentlyVisible = recompose as StateList
                    val content = viewer as Function4<*, *, *, *, *>
                    val targetState = holder
                    // The wrapped ContentLambda captures the visible-state list, this child's
                    // state, the scope and the content, so the content is rendered for this
                    // child's own state.
                    TransitionLayouts.animatedEnterExit(
                        transition,
                        visible,
                        childModifier,
                        enter,
                        exit,
                        shouldDispose,
                        ComposableLambdas.composableLambda(
                            impl,
                            -616195562,
                            ContentLambda(currentlyVisible, targetState, rootScope, content, 0)
                        ),
                        impl,
                        12582912,
                        64
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }

            1 -> {
                if ((flags and 11) != 2 || !(composer as ComposerImpl).skipping) {
                    // isPosted is true exactly when the document state has a selected PDF.
                    val isPosted = (cards as DocumentState).selectedPdf != null
                    val msg = holder as SheetState
                    val listener = lambda as Callbacks
                    val onGetDocumentUri = listener.onGetDocumentUri
                    val launcher = derivedViewerCurrPage as ResultLauncher
                    // PickerAction wraps the result launcher, and PdfEffectAction wraps the scope,
                    // callbacks, viewer and sheet state; both are created anew on every
                    // composition of this case rather than remembered.
                    val pickerAction = PickerAction(launcher, 0)
                    val scope = recompose as CoroutineScope
                    val view = viewer as PdfRendererView
                    CardUi.bindPdf(
                        isPosted,
                        msg,
                        onGetDocumentUri,
                        pickerAction,
                        PdfEffectAction(scope, listener, view, msg, 1),
                        null,
                        composer,
                        0,
                        32
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }

            2 -> {
                if ((flags and 11) != 2 || !(composer as ComposerImpl).skipping) {
                    val verticalAlignment = AlignmentDefaults.center
                    val horizontalAlignment = androidx.compose.foundation.layout.d_2.c(modifierRoot, 1.0f)
                    val settings = holder as SettingsState
                    val actions = lambda as SettingsActions
                    // The two remaining states come from derivedViewerCurrPage and recompose, the
                    // selected state from cards, and the state holder from viewer.
                    val firstState = derivedViewerCurrPage as MutableState<*>
                    val secondState = recompose as MutableState<*>
                    val selectedState = cards as MutableState<*>
                    val stateHolder = viewer as StateHolder
                    androidx.compose.foundation.layout.a_2.a(
                        horizontalAlignment,
                        verticalAlignment,
                        false,
                        ComposableLambdas.rememberComposableLambda(
                            -757429678,
                            SettingsContentLambda(settings, actions, firstState, secondState, selectedState, stateHolder, 6),
                            composer
                        ),
                        composer,
                        3126,
                        4
                    )
                    // The selected state's value must be a SettingsSnapshot; it is read after the
                    // content call and used as the effect key below.
                    val scrollState = selectedState.value as SettingsSnapshot
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(1576021275)
                    val stateChanged = impl.changedInstance(selectedState)
                    var effectValue = impl.rememberedValue
                    // The effect lambda is rebuilt only when a different selectedState instance
                    // arrives, while the effect itself is keyed on the snapshot value.
                    if (stateChanged || effectValue === empty) {
                        effectValue = SettingsEffect(stateHolder, selectedState, null)
                        impl.updateRememberedValue(effectValue)
                    }
                    val effect = effectValue as Function2<*, *, *>
                    impl.end(false)
                    ChangedFlagsUtil.launchedEffect(scrollState, effect, impl)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }

            else -> {
                if ((flags and 11) != 2 || !(composer as ComposerImpl).skipping) {
                    // In this case cards holds the content, recompose the item content and viewer
                    // the item config, while holder, lambda and derivedViewerCurrPage supply two
                    // further functions and the padding.
                    val content = cards as Function2<*, *, *>
                    val itemContent = recompose as Function3<*, *, *, *>
                    val config = viewer as ItemConfig
                    // The item content is wrapped together with the config in ItemContentLambda,
                    // so ItemStore.render receives it as a composable lambda.
                    ItemStore.render(
                        content,
                        ComposableLambdas.composableLambda(composer, 1120132139, ItemContentLambda(8, itemContent, config)),
                        holder as Function2<*, *, *>,
                        lambda as Function3<*, *, *, *>,
                        derivedViewerCurrPage as ContentPadding,
                        composer,
                        48
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
        }
    }
}
