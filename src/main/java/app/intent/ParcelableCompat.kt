package app.intent

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

/** Typed reads of Parcelable extras (AndroidX BundleCompat). */
object ParcelableCompat {
    /** The shared stream (Intent.EXTRA_STREAM) of the extras, if any. */
    @JvmStatic
    fun extraStream(extras: Bundle): Parcelable? =
        BundleCompat.getParcelable(extras, Intent.EXTRA_STREAM, Parcelable::class.java)
}
