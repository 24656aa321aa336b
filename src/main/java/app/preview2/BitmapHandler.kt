/*
 * Bound function reference that casts its argument to a Bitmap, stores it in the receiver
 * SettingsStore's cache, then calls onShow with Print and the shared do-nothing block.
 */
package app.preview2

import android.graphics.Bitmap
import app.navigation.Print
import kotlin.jvm.internal.FunctionReference

internal class BitmapHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReference(arity, receiver, owner, name, signature, flags), Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        val bitmap = p1 as Bitmap
        val self = this.receiver as SettingsStore
        self.cache.store(bitmap)
        self.onShow.invoke(Print, EmptyReceiverBlock.instance)
    }
}
