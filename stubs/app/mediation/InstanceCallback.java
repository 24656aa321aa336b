package app.mediation;

/** Stand-in for the AppBrain SDK's mediated banner request callback (ad service, not rebuilt). */
public final class InstanceCallback implements Runnable {
    public final BannerInstance banner;
    public final int kind;

    public InstanceCallback(BannerInstance banner, int kind) {
        this.banner = banner;
        this.kind = kind;
    }

    /** Runs when the request is answered: no answer comes offline. */
    @Override
    public void run() {
    }
}
