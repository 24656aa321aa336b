/*
 * Wraps a State and a kind into a no-argument function that reads prop.value on every call, so
 * results track the state's current value. invoke switches on kind to wrap the value in interval
 * content, call a stored function, copy an Offset or Dp, filter navigation entries, test for null,
 * or build a color through colorValue.
 */
package app.compose.internal

import app.bluetooth.model.BluetoothDeviceModel
import app.compose.grid.GridIntervalContent
import app.compose.staggered.StaggeredGridIntervalContent
import app.frame.State
import app.geometry.Offset
import app.graphics.Color2
import app.material.ThemeState
import app.navigation.NavEntry
import app.text.SelectionDefaults
import app.ui2.TextLayoutSpec
import app.units.Dp
import kotlin.jvm.internal.Lambda

/** Reads [prop] and maps its value according to [kind]. */
class StateValueSupplier(@JvmField val prop: State<*>, @JvmField val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    /** The packed color, faded to a tenth of its alpha for kinds other than 11 and 15. */
    fun colorValue(): Long {
        // Of its callers, kinds 12 and 16 fade the color; for example an alpha of 0.8 becomes
        // 0.08. Kinds 11 and 15 return the packed value unchanged.
        return when (kind) {
            11 -> (prop.value as Color2).value
            12 -> Color2.copyWithAlpha((prop.value as Color2).value, Color2.alphaOf((prop.value as Color2).value) * 0.1f)
            15 -> (prop.value as Color2).value
            else -> Color2.copyWithAlpha((prop.value as Color2).value, Color2.alphaOf((prop.value as Color2).value) * 0.1f)
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> ListIntervalContent(prop.value as Function1<*, *>)

            1 -> GridIntervalContent(prop.value as Function1<*, *>)

            // The stored function is invoked on each call, so its result is recomputed rather than
            // cached.
            2 -> (prop.value as Function0<*>).invoke() as TextLayoutSpec?

            3 -> StaggeredGridIntervalContent(prop.value as Function1<*, *>)

            4 -> prop.value as Boolean

            5 -> Offset((prop.value as Offset).packedValue)

            6 -> {
                val handleState = SelectionDefaults.handleState
                Offset((prop.value as Offset).packedValue)
            }

            7 -> prop.value as ThemeState?

            8 -> {
                // A null action is skipped, and Unit is returned either way.
                val action = prop.value as Function0<*>?
                action?.invoke()
                Unit
            }

            9 -> {
                // Every element must be a NavEntry or the cast throws; matching entries are copied
                // into a new list in their original order.
                val entries = prop.value as List<*>
                val list = ArrayList<Any?>()
                for (entry in entries) {
                    if (io.ktor.utils.io.I_2.B((entry as NavEntry).destination.navigatorName, "composable")) {
                        list.add(entry)
                    }
                }
                list
            }

            // Yields true when a device model is present and false when the state holds null.
            10 -> (prop.value as BluetoothDeviceModel?) != null

            11 -> Color2(colorValue())

            12 -> Color2(colorValue())

            13 -> Dp((prop.value as Dp).value)

            // Any Number value is accepted and converted, so an Int state yields its Float
            // equivalent.
            14 -> (prop.value as Number).toFloat()

            15 -> Color2(colorValue())

            // Any kind not listed, including negative values, falls through to the else branch and
            // is read as a Dp copy, the same as kind 13.
            16 -> Color2(colorValue())

            else -> Dp((prop.value as Dp).value)
        }
    }
}
