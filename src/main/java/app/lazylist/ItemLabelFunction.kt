/*
 * Two-argument function whose arity field picks the behaviour. With 0, the first argument is
 * treated as a Composer, a vector icon is drawn and Unit is returned. With 1 or 2, a label is
 * built from an index and a device.
 */
package app.lazylist

import app.bluetooth.model.BluetoothDeviceModel
import app.frame.Composer
import app.ui.compose3.BrandIcons
import vectors.AppVectors

class ItemLabelFunction(private val arity: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (arity) {
            0 -> {
                val composer = p1 as Composer
                BrandIcons.ImageVector(AppVectors.vector(), null, null, null, composer, 0, 14)
                Unit
            }
            1 -> itemLabel((p1 as Number).toInt(), p2 as BluetoothDeviceModel)
            else -> itemLabel((p1 as Number).toInt(), p2 as BluetoothDeviceModel)
        }
    }

    /**
     * Concatenates the address with the index, so address "AA:01" and index 3 give "AA:013".
     */
    fun itemLabel(i: Int, item: BluetoothDeviceModel): String = item.getAddress() + i

    companion object {
        val ContentInstance = ItemLabelFunction(0)
        val LabelInstance = ItemLabelFunction(1)
        val KeyInstance = ItemLabelFunction(2)
    }
}
