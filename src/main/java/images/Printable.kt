package images

import android.graphics.Bitmap

/**
 * The picture as the printer drivers read it: a software ARGB_8888 copy, which the driver may
 * recycle once it has read its pixels, so the caller's bitmap stays usable.
 */
fun Bitmap.toPrintable(): Bitmap = copy(Bitmap.Config.ARGB_8888, false)
