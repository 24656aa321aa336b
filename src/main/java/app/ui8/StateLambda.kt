/*
 * Reads the held State's value on each call and uses it according to kind. It can be an alpha or a
 * uniform scale for a graphics layer, a callback fed a float or an Offset, or a selected Bluetooth
 * device whose address is compared with the argument's. Because the value is read at call time, a
 * change to the state takes effect on the next call. Kinds 4 and 5, and kind 0 and any kind above
 * 5, share code paths.
 */
package app.ui8

import app.bluetooth.model.BluetoothDeviceModel
import app.frame.State
import app.functional.Offset
import app.graphics.GraphicsLayer
import app.graphics.LayerScope
import app.graphics.setAlpha
import app.graphics.setScaleX
import app.graphics.setScaleY
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class StateLambda(private val state: State<*>, private val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                applyGraphics(p1 as LayerScope)
                return Unit
            }
            1 -> {
                (state.value as Function1<Any, Unit>).invoke((p1 as Number).toFloat())
                return Unit
            }
            // The callback's result is cast to Float, so a callback returning any other type
            // throws ClassCastException.
            2 -> return (state.value as Function1<Any, Any>).invoke((p1 as Number).toFloat()) as Float as Any
            3 -> {
                (state.value as Function1<Offset, Unit>).invoke(p1 as Offset)
                return Unit
            }
            4 -> {
                // Kinds 4 and 5 run identical address comparisons.
                return matchesText(p1 as BluetoothDeviceModel) as Boolean as Any
            }
            5 -> {
                return matchesText(p1 as BluetoothDeviceModel) as Boolean as Any
            }
            else -> {
                applyGraphics(p1 as LayerScope)
                return Unit
            }
        }
    }

    fun applyGraphics(graphicsLayer: LayerScope) {
        when (kind) {
            0 -> {
                (graphicsLayer as GraphicsLayer).setAlpha((state.value as Number).toFloat())
                return
            }
            else -> {
                // Reached for every kind except 0. The state value is read twice and set as both
                // scaleY and scaleX, so 0.5 halves the layer on both axes.
                val layer = graphicsLayer
                val scale = (state.value as Number).toFloat()
                val layerTarget = layer as GraphicsLayer
                layerTarget.setScaleY(scale)
                layerTarget.setScaleX(
                    (state.value as Number).toFloat()
                )
                return
            }
        }
    }

    fun matchesText(model: BluetoothDeviceModel): Boolean {
        when (kind) {
            4 -> {
                val address = model.getAddress()
                // A null selection makes the right-hand side null, so the result is true only when
                // the model's own address is also null.
                val selected = state.value as BluetoothDeviceModel?
                val match = address == selected?.getAddress()
                return match
            }
            else -> {
                val address = model.getAddress()
                val selected = state.value as BluetoothDeviceModel?
                val match = address == selected?.getAddress()
                return match
            }
        }
    }
}
