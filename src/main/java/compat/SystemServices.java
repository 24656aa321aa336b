package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** System services by class (AndroidX core's ContextCompat.getSystemService). */
public final class SystemServices {
    private SystemServices() {
    }

    /** The system service of that class, or null if the device has none. */
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
