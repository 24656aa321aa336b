@file:Suppress("ClassName")

package Ue

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.cancel

/** Library helpers under their short name, as lowered code calls them. */
object e_2 {
    /** ByteReadChannel.cancel: the channel stops reading. */
    @JvmStatic
    fun n0(channel: ByteReadChannel) = channel.cancel()

    /** Whether a QR brush was given (is not the unspecified one). */
    @JvmStatic
    fun X0(brush: Ia.QrBrush): Boolean = brush !== Ia.QrBrush.Unspecified
}
