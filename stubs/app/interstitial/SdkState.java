// Stand-in for AppBrain's SDK state (ad service, not rebuilt): the SDK is never initialised, so it
// is neither enabled nor ready and no ad screen or banner content is shown.
package app.interstitial;

public final class SdkState {
    /** The one state, under the names its callers read it by. */
    public static final SdkState instance = new SdkState();
    public static final SdkState current = instance;
    public static final SdkState state = instance;

    /** Whether the SDK may show its screens: never. */
    public boolean isEnabled() {
        return false;
    }

    /** Whether a banner may be displayed: never. */
    public boolean isReady() {
        return false;
    }

    /** Whether the SDK is active for alerts: never. */
    public boolean isActive() {
        return false;
    }

    /** The SDK was initialised: the stand-in never is. */
    public static void notifyInit(SdkState state) {
    }

    /** The SDK's startup work: nothing to start. */
    public final Startup startup = new Startup();

    /** Whether the app's ProGuard config keeps the SDK's classes. */
    public boolean proguardConfigValid;

    /** Checks the ProGuard config: the stand-in SDK has no classes to keep. */
    public static boolean checkProguardConfig() {
        return true;
    }

    /** Completes initialisation: the stand-in never initialises. */
    public static void finishInit(SdkState state) {
    }

    /** The SDK's startup work. */
    public static final class Startup {
        public void start() {
        }
    }
}
