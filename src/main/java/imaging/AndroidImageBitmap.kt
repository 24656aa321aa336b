package imaging

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** Compose's ImageBitmap over an Android bitmap (`bitmap.asImageBitmap()`), under a name Java can build. */
class AndroidImageBitmap(bitmap: Bitmap) : ImageBitmap by bitmap.asImageBitmap()
