package logging;

import com.android.installreferrer.commons.InstallReferrerCommons;

/** The install referrer library's warning log, under the name the referrer fetcher calls. */
public final class Logger {
    private Logger() {
    }

    /** Logs message as a warning under the referrer client's tag. */
    public static void log(String message) {
        InstallReferrerCommons.logWarn("InstallReferrerClient", message);
    }
}
