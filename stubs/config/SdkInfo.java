// Stand-in for AppBrain's SDK version (ad service, not rebuilt): the version of SdkVersion.
package config;

public final class SdkInfo {
    private SdkInfo() {
    }

    public static final int version = app.interstitial.SdkVersion.code;
}
