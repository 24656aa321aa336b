package app.interstitial;

/** Takes the config the ad server sent. */
public interface ConfigHandler {
    void apply(app.proto.UpdateMessage update);
}
