package parcelable;

import androidx.activity.result.ActivityResultCallback;

/** AndroidX's activity result callback (raw: any result type) under the name the app's listeners implement. */
public interface ActivityResultListener extends ActivityResultCallback {
}
