/*
 * Parcelable key that carries one int index. Equality and hash depend only on index, so two keys
 * with the same index are interchangeable, for example as map keys. A parcel receives just that
 * int; reading it back is left to CREATOR.
 */
package app.design;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.l0_2;

import app.auth.session.ParcelCreator;

import io.ktor.utils.io.I_2;

public final class PagingPlaceholderKey implements Parcelable {
    public static final Creator<PagingPlaceholderKey> CREATOR = new ParcelCreator(21);
    public final int index;

    public PagingPlaceholderKey(int index) {
        this.index = index;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PagingPlaceholderKey)) {
            return false;
        }
        return this.index == ((PagingPlaceholderKey) other).index;
    }

    public final int hashCode() {
        // The hash is the index itself, so index 5 hashes to 5; this agrees with equals, which
        // also compares only index.
        return this.index;
    }

    public final String toString() {
        return l0_2.o(new StringBuilder("PagingPlaceholderKey(index="), this.index, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        I_2.S(parcel, "parcel");
        // Only the index is written, so each key takes exactly one int in the parcel, and a reader
        // must take one int back.
        parcel.writeInt(this.index);
    }
}
