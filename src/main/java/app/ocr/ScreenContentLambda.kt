/*
 * Composes the OCR screen inside the padding it receives. The box is built with composer calls in
 * a fixed order: open the groups, create or reuse the node, set the measure policy, locals and key
 * hash, materialize the modifier, emit ActionButton, then close the groups. Overlay visibility
 * comes from constructor values (showOverlay, state.isDownloading, state.isLoading), so it changes
 * only when a new instance is composed.
 */
package app.ocr

import app.compose.ComposeExtensions
import app.coroutine.ComposeUtils
import app.design.ui.SwitchingComposeLambda
import app.dialogs.DialogContent
import app.frame.Applier
import app.frame.Composer
import app.frame.ComposerImpl
import app.frame.isSkipping
import app.frame.MutableState
import app.frame.State
import app.frame.UpdaterScope
import app.functional.AlignmentDefaults
import app.functional.Modifier
import app.nodes.NodeSupport
import app.runtime.ComposeRuntime
import app.ui.compose.BoxMeasurePolicy
import app.ui.compose.ContentPadding
import app.ui.lambda.ComposableLambdaFactory
import app.ui.node.ComposeNodeSetters
import app.util.CommonUtils

/** Screen body: the OCR content in a padded box, followed by three animated overlays. */
class ScreenContentLambda(private val showOverlay: Boolean, private val state: OcrTextState, private val index: Int, private val screen: DesignLambda, private val onLanguage: Function1<Any?, Unit>, private val languageState: MutableState, private val resultState: State) : Function3<ContentPadding, Composer, Int, Unit> {

    override fun invoke(paddingValues: ContentPadding, composer: Composer, extra: Int) {
        var dirty = extra
        // If the caller has not already recorded whether paddingValues changed, the padding is
        // compared here: 4 is set if it changed and 2 if it is equal.
        if ((extra and 0x0000000e) == 0) {
            dirty = extra or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
        }
        // The body is skipped only when the masked bits equal 18 and the composer is skipping. A
        // changed padding sets 4 instead of 2, so the body runs.
        if ((dirty and 0x0000005b) == 18 && (composer as ComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The received padding is folded into the box modifier.
            val modifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f), paddingValues)
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(733328855)
            // The top-start measure policy is remembered by the composer across recompositions.
            val measurePolicy = BoxMeasurePolicy.remember(AlignmentDefaults.TopStart, false, composerImpl, 0)
            composerImpl.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composerImpl.compositeKeyHash
            val compositionLocalsMap = composerImpl.currentCompositionLocalMap()
            val node = ComposeNodeSetters.Constructor
            val materializer = androidx.compose.ui.layout.a_2.k(modifier)
            // Only a matching applier can host the node; any other applier makes the runtime
            // report it, and composition stops with an exception.
            if (composerImpl.applier !is Applier) {
                ComposeRuntime.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startNode()
            // The first composition creates the layout node, and later ones reuse it.
            if (composerImpl.inserting) {
                composerImpl.createNode(node)
            } else {
                composerImpl.useNode()
            }
            ComposeUtils.updateNode(composerImpl, measurePolicy, ComposeNodeSetters.SetMeasurePolicy)
            ComposeUtils.updateNode(composerImpl, compositionLocalsMap, ComposeNodeSetters.SetLocalMap)
            val setCompositeKeyHash = ComposeNodeSetters.SetCompositeKeyHash
            // The key hash is written on insertion or when the remembered value differs, so an
            // unchanged hash causes no node update.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                NodeSupport.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            NodeSupport.materialize(0, materializer, UpdaterScope(composerImpl), composerImpl, 2058660585)
            // ActionButton is the only child of the box; index, screen and state are passed to it.
            CommonUtils.ActionButton(index, screen, state, composerImpl, 0)
            // These four calls close the groups opened above. Dropping or reordering one leaves
            // the composer's group stack unbalanced.
            composerImpl.endToggleGroup(false)
            composerImpl.endToggleGroup(true)
            composerImpl.endToggleGroup(false)
            composerImpl.endToggleGroup(false)
            val lambda = ComposableLambdaFactory.composableLambda(1416538392, DialogContent(onLanguage, screen, languageState, 3), composerImpl)
            // The first overlay follows showOverlay, a constructor value, and not the OCR state.
            ComposeExtensions.animatedVisibility(showOverlay, null, null, null, null, lambda, composerImpl, 196608, 30)
            // The download overlay tracks state.isDownloading, which ActionFunctionRef and
            // StateUpdateAction set to false.
            ComposeExtensions.animatedVisibility(state.isDownloading, null, null, null, null, ComposableLambdaFactory.composableLambda(510495759, SwitchingComposeLambda(7, screen, resultState), composerImpl), composerImpl, 196608, 30)
            val l = ComposableSingletonsHolder.lambda
            // The loading overlay tracks state.isLoading, which PresenterAction sets and
            // RecognizeCoroutine clears. Its content is a shared lambda that is not rebuilt on
            // each call.
            ComposeExtensions.animatedVisibility(state.isLoading, null, null, null, null, l, composerImpl, 196608, 30)
        }
    }
}
