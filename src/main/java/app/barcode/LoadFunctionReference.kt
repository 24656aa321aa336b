/*
 * Function reference with no arguments whose receiver must be a SettingsStore. When invoked, it
 * reads the current QrCodeState text and launches a DispatchLambda on the store with that text and
 * a new StoreCallback.
 */
package app.barcode

import app.callbacks.StoreCallback
import app.store.StateStore
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LoadFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        val settings = this.receiver as SettingsStore
        val callback = StoreCallback(settings, 9)
        val store = settings.stateHolder
        // The text is read once at invoke time, so later edits do not reach the launched work.
        val text = (store.currentState() as QrCodeState).text
        StateStore.launch(store, DispatchLambda(store, text, callback, null))
    }
}
