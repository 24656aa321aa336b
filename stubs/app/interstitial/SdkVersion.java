// Stand-in for AppBrain's SDK version (ad service, not rebuilt).
package app.interstitial;

public final class SdkVersion {
    private SdkVersion() {
    }

    /** The version code the SDK reports: none (0). */
    public static final int code = 0;
}
