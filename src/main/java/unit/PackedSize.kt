package unit

import androidx.compose.ui.geometry.Size

/** Compose's Size boxed from the packed Long the code holds sizes in (width's float bits high). */
object PackedSize {
    /** Size.Unspecified, packed (both dimensions NaN). */
    @JvmField
    val UNSPECIFIED: Long = 0x7FC000007FC00000L

    /** The Size the packed value holds. */
    operator fun invoke(packedSize: Long): Size =
        Size(Float.fromBits((packedSize ushr 32).toInt()), Float.fromBits(packedSize.toInt()))
}
