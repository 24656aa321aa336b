/*
 * Composable body with two modes. Mode 0 shows the tabbed material picker, but only when the state
 * holds materials. Any other mode renders a list scaffold with a header and a nav action; its
 * content is a new mode 0 instance of this class. In mode 0 the click handler is remembered and
 * rebuilt only when onItemClick, state or callbacks change, so the picker keeps a stable callback
 * between recompositions.
 */
package app.material.ui

import anchors.AnchorState
import cards.CardUi
import app.util.CommonUtils
import composable.ComposableLambdas
import functions.Callback1
import functions.Callback2
import kotlin.jvm.internal.Lambda
import lang.UnitResult
import locals.LocalX
import app.navigation.ui.NavActionCallback
import app.frame.Composer
import app.frame.ComposerEmptyHolder
import app.frame.ComposerImpl
import app.frame.end
import app.frame.isSkipping

// mode 0 — выбор материалов, иначе — каркас экрана, содержащий mode 0
class MaterialListContent(
    @JvmField val state: EditorUiState,
    @JvmField val index: Int,
    @JvmField val onItemClick: Callback1,
    @JvmField val callbacks: MaterialCallbacks,
    @JvmField val mode: Int
) : Lambda<Any?>(2), Callback2 {

    /**
     * Adapts the untyped Callback2 entry point. The second argument must be a Number holding the
     * changed mask.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        invoke(composerArg as Composer, (changedArg as Number).toInt())
        return UnitResult.INSTANCE
    }

    fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // When changed and 0xb gives 2 and the composer is skipping, the earlier output is
                // kept and this body does nothing.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // An empty material list emits nothing, not even the replaceable group.
                if (!state.materials.isEmpty()) {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(-969917372)
                    val onItemClick = this.onItemClick
                    // The non-short-circuit or makes changed() run on all three inputs on every
                    // pass.
                    val inputsChanged = composerImpl.changed(onItemClick) or composerImpl.changed(state)
                    val callbacks = this.callbacks
                    val anyChanged = inputsChanged or composerImpl.changed(callbacks)
                    var remembered = composerImpl.rememberedValue()
                    // EMPTY means nothing is remembered yet, as on first composition, so the
                    // handler is built then too.
                    if (anyChanged || remembered === ComposerEmptyHolder.EMPTY) {
                        remembered = ItemClickLambda(onItemClick, state, callbacks, 1)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val itemClick = remembered as Callback1
                    // Closes the replaceable group opened above. The picker is emitted after it,
                    // outside the group.
                    composerImpl.end(false)
                    CommonUtils.TabbedMaterialPicker(
                        index,
                        itemClick,
                        callbacks.onItemSelected,
                        state.materials,
                        null,
                        composerImpl,
                        0,
                        16
                    )
                }
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Reads the AnchorState from the composition local LocalX.local and hands it to
                // the nav action.
                val local = LocalX.local
                val composerImpl = composer as ComposerImpl
                val anchorState = composerImpl.consume(local) as AnchorState

                val header = MaterialListParts.header

                val navAction = NavActionCallback(anchorState, 15)

                val callbacks = this.callbacks

                // The scaffold's content wraps a mode 0 copy of this class with the same state,
                // index, click handler and callbacks. This is how the picker ends up inside the
                // scaffold.
                CardUi.ListScaffold(
                    header,
                    null,
                    navAction,
                    null,
                    null,
                    0.0f,
                    ComposableLambdas.composableLambda(
                        -636331392,
                        MaterialListContent(state, index, onItemClick, callbacks, 0),
                        composerImpl
                    ),
                    composerImpl,
                    1572870,
                    58
                )
            }
        }
    }
}
