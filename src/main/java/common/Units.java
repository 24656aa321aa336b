package common;

import app.imageload.DeviceInfo;

/** The dp conversion under the name the ad layouts call it by; {@link DeviceInfo} does the work. */
public final class Units {
    private Units() {
    }

    /** Rounds to the nearest pixel, as {@link DeviceInfo#dpToPx}. */
    public static int dpToPx(float dp) {
        return DeviceInfo.dpToPx(dp);
    }
}
