package app.interstitial;

/** Takes the config the ad server sent. */
public interface ConfigHandler {
    void apply(Config config);
}
