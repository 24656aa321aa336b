@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui9

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.changelist.ComposerChangeListWriter
import androidx.compose.ui.graphics.painter.Painter
import app.ui7.SheetController
import app.ui7.TextPayload
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The composer's change-list writer (private in the runtime: read by reflection). */
internal val ComposerImpl.changeListWriter: ComposerChangeListWriter
    get() = composerField("changeListWriter").get(this) as ComposerChangeListWriter

/** The composer's provider cache, which the nested pass swaps (private in the runtime). */
internal var ComposerImpl.providerCache: PersistentCompositionLocalMap?
    get() = composerField("providerCache").get(this) as PersistentCompositionLocalMap?
    set(value) = composerField("providerCache").set(this, value)

/** Kind 1's saved node counts: the composer's nodeCountOverrides, cleared for the nested pass. */
internal var ComposerImpl.providerStack: IntArray?
    get() = composerField("nodeCountOverrides").get(this) as IntArray?
    set(value) = composerField("nodeCountOverrides").set(this, value)

/** Kind 1's saved provider updates: the composer's providerUpdates, cleared for the nested pass. */
internal var ComposerImpl.groupInfo: Any?
    get() = composerField("providerUpdates").get(this)
    set(value) = composerField("providerUpdates").set(this, value)

/** Kind 1's nested pass: composes the movable content the reference holds, with its locals. */
internal fun ComposerImpl.composeMovable(reference: Any?) {
    val to = reference as MovableContentStateReference
    ComposerImpl::class.java.getDeclaredMethod(
        "invokeMovableContentLambda", MovableContent::class.java, PersistentCompositionLocalMap::class.java,
        Any::class.java, Boolean::class.javaPrimitiveType
    ).apply { isAccessible = true }.invoke(this, to.content, to.locals, to.parameter, true)
}

private fun composerField(name: String) =
    ComposerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The print-mode list's state, as kind 8 reads it. */
typealias TextState = app.ui.list.PrintModesState

/** Kind 8's block: renders the entry's preview page into the state (app.ui.list's SetStateCoroutine). */
internal fun SetStateCoroutine(
    selection: TextState,
    entry: TextPayload,
    state: MutableState<*>,
    completion: Continuation<*>?
): suspend CoroutineScope.() -> Unit =
    app.ui.list.SetStateCoroutine(selection, entry, state as MutableState<Painter?>)

/** The flow kind 5 reads: the step it is at (1 is the one that fetches). */
class SlipState(@JvmField val step: Int)

/** Kind 5's actions: onCancel runs at every step but 1. */
class SlipActions(@JvmField val onCancel: () -> Unit)

/** Kind 5's block: fetches through the sheet controller. */
internal fun FetchTaskCoroutine(source: SheetController, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { source.fetch() }
