// Stand-in for the AppBrain SDK's ad source (ad service, not rebuilt): its id.
package app.ads;

/** Where an ad request comes from in the app. */
public final class AdSource {
    public final int id;

    public AdSource(int id) {
        this.id = id;
    }
}
