/*
 * Carries an activity's result code and an optional Intent through a Parcel. writeToParcel writes
 * the code, then a 0/1 presence flag, then the Intent only when it is present, and ParcelCreator
 * kind 0 reads these back in that same order.
 */
package parcelable;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import io.ktor.utils.io.I_2;

public final class ActivityResult implements Parcelable {
    public static final int RESULT_CANCELED = 0;
    public static final int RESULT_OK = -1;

    /**
     * Kind 0 selects the ActivityResult branch in both createFromParcel and newArray.
     */
    public static final Creator<ActivityResult> CREATOR = new ParcelCreator(0);

    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Codes 0 and -1 print as their constant names and any other code prints as a plain
        // number, so 1 prints "1".
        return "ActivityResult{" +
                "resultCode=" +
                (resultCode == RESULT_CANCELED
                        ? "RESULT_CANCELED"
                        : resultCode == RESULT_OK
                        ? "RESULT_OK"
                        : String.valueOf(resultCode)) +
                ", data=" + data +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        I_2.S(dest, "dest");
        dest.writeInt(resultCode);
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }
}
