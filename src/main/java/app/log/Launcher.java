package app.log;

import com.android.installreferrer.commons.InstallReferrerCommons;

/** The install referrer library's verbose log, under the name the referrer connection calls. */
public final class Launcher {
    private Launcher() {
    }

    /** Logs message under the referrer client's tag when verbose logging is on. */
    public static void log(String message) {
        InstallReferrerCommons.logVerbose("InstallReferrerClient", message);
    }
}
