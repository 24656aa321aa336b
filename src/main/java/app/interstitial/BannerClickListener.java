/*
 * Turns a banner click into a popup for the stored ad id. It builds an interstitial config with
 * the owner's settings and marks the request as a clicked BANNER at the stored position. It then
 * shows the request over the activity found from the owner's context and reports the click to the
 * owner's params.
 */
package app.interstitial;

import android.view.View;

import app.ads.AdId;
import app.ads.InterstitialConfig;
import app.imageload.AndroidUtils;
import app.model.AppInfo;

public final class BannerClickListener implements View.OnClickListener {
    public final TileLayoutFactory owner;
    public final AdId data;
    public final int position;

    public BannerClickListener(TileLayoutFactory owner, AdId adId, int position) {
        this.owner = owner;
        this.data = adId;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        InterstitialConfig config = new InterstitialConfig();
        config.adId = this.data;
        config.applySettings(this.owner.params.settings);
        PopupRequest request = new PopupRequest(new InterstitialOptions(config), AppInfo.BANNER);
        request.position = this.position;
        request.clicked = true;
        CardTagFormatter.show(AndroidUtils.findActivity(this.owner.context), request);
        this.owner.params.notifyClicked();
    }
}
