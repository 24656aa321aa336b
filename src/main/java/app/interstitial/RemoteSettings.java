package app.interstitial;

/** The remote settings store under the name the samplers read it by; {@link PrefsStore} holds it. */
public final class RemoteSettings {
    private RemoteSettings() {
    }

    /** As {@link PrefsStore#getDouble}. */
    public static double getDouble(String key, double defValue) {
        return PrefsStore.getDouble(key, defValue);
    }
}
