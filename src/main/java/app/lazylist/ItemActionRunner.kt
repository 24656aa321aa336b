/*
 * Binds one device to an action. Kind 2 returns the action's result cast to Boolean, and a
 * non-Boolean result throws ClassCastException. Every other kind runs the action through runAction
 * and returns Unit.
 */
package app.lazylist

import app.bluetooth.model.BluetoothDeviceModel

class ItemActionRunner constructor(
    private val action: Function1<BluetoothDeviceModel, Any?>,
    private val item: BluetoothDeviceModel,
    private val kind: Int,
) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            2 -> action(item) as Boolean
            else -> Unit.also { runAction() }
        }
    }

    fun runAction() {
        when (kind) {
            0, 3 -> action(item)
            else -> action(item)
        }
    }
}
