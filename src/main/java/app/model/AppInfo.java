package app.model;

/**
 * Where an interstitial or offerwall was opened from. The id goes to the server and into the
 * "src" argument of the offerwall screen.
 */
public enum AppInfo {
    DIRECT(0),
    BANNER(1),
    SKIPPED_INTERSTITIAL(2),
    NO_PLAY_STORE(3),
    USER_COMEBACK_INTERSTITIAL_EVENT(4),
    ACTIVITY_STARTED_INTERSTITIAL_EVENT(5);

    public final int id;

    AppInfo(int id) {
        this.id = id;
    }

    /** The source with the given id, or null for an unknown id (such as a missing "src", -1). */
    public static AppInfo fromInt(int id) {
        for (AppInfo source : values()) {
            if (source.id == id) {
                return source;
            }
        }
        return null;
    }
}
