package pdfcache

import android.os.Parcel
import android.os.Parcelable

/**
 * The request headers of a PDF download. Parcelled as the entry count and then each key and value,
 * the order ParcelCreator reads them back in.
 */
class StringMapHolder(val headers: Map<String, String>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(headers.size)
        for ((key, value) in headers) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }
}
