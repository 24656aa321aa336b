// Stand-in for AppBrain's mediated-ad load (ad service, not rebuilt): no network fills, so the
// ad's listener hears "no fill" (error 1).
package app.mediation;

public final class LoadTask implements Runnable {
    public final MediatedAd ad;
    public final int kind;

    public LoadTask(MediatedAd ad, int kind) {
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!ad.consumed && ad.listener != null) {
            ad.listener.onAdFailedToLoad(1);
        }
    }
}
