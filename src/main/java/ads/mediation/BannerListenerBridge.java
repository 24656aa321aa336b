/*
 * Adapts banner load and click events to a Google Mobile Ads custom-event banner listener, and
 * hands over the stored view when a load succeeds.
 */
package ads.mediation;

import adapi.InterstitialAd;
import app.adview.MeasuredView;

import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

public final class BannerListenerBridge implements InterstitialAd {
    public final CustomEventBannerListener listener;
    public final MeasuredView bannerAd;

    public BannerListenerBridge(CustomEventBannerListener listener, MeasuredView bannerAd) {
        this.listener = listener;
        this.bannerAd = bannerAd;
    }

    @Override
    public final void onClicked() {
        this.listener.onAdClicked();
    }

    /**
     * A failed load is always reported with code 3, the library's no-fill code, whatever the
     * cause.
     */
    @Override
    public final void onLoadResult(boolean loaded) {
        CustomEventBannerListener customEventBannerListener = this.listener;
        if (loaded) {
            customEventBannerListener.onAdLoaded(this.bannerAd);
        } else {
            customEventBannerListener.onAdFailedToLoad(3);
        }
    }
}
