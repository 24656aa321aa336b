package persistent

import android.graphics.Bitmap
import immutable.BitmapList
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** The picture lists the document state starts from. */
object BitmapSets {
    /** No pictures (a document state before a PDF is opened). */
    @JvmField
    val EMPTY: BitmapList = Bitmaps(persistentListOf())
}

/** A kotlinx.collections.immutable list of pictures as a [BitmapList]; equal to any list of the same pictures. */
class Bitmaps(private val list: ImmutableList<Bitmap>) : BitmapList, ImmutableList<Bitmap> by list {
    override fun equals(other: Any?): Boolean = list == other
    override fun hashCode(): Int = list.hashCode()
    override fun toString(): String = list.toString()
}
