/*
 * Copies an options builder's settings into final fields and forwards show and enable calls to the
 * wrapped ad, if there is one. The ad is read from the builder once, at construction, so later
 * changes to the builder's ad are not seen.
 */
package app.interstitial;

import ads.AdFormat;
import app.ads.AdId;
import ads.InterstitialAd;

/**
 * Controls an interstitial ad.
 */
public final class InterstitialController {
  public final InterstitialAd ad;
  public final int type;
  public final int theme;
  public final int screenType;
  public final int animation;
  public final int flags;
  public final AdId adId;
  public final AdFormat onLoad;
  public final AdFormat onError;
  public final boolean autoReload;
  public final String customAnalytics;
  /** The custom analytics, under the name a banner click copies them by. */
  public final String settings;

  /**
   * Set the builder's fields before calling this, because nothing is copied from the builder
   * afterwards.
   */
  public InterstitialController(InterstitialOptionsBuilder options) {
    this.ad = options.ad;
    this.type = options.type;
    this.theme = options.theme;
    this.screenType = options.screenType;
    this.animation = options.animation;
    this.flags = options.flags;
    this.adId = options.adId;
    this.onLoad = options.onLoad;
    this.onError = options.onError;
    this.autoReload = options.autoReload;
    this.customAnalytics = options.customAnalytics;
    this.settings = options.customAnalytics;
  }

  public void show() {
    InterstitialAd ad = this.ad;
    if (ad != null) {
      try {
        ad.show();
      } catch (Throwable t) {
        // Any failure from the ad, including errors, is printed and swallowed, so the caller never
        // sees it.
        t.printStackTrace();
      }
    }
  }

  /** show, under the name a banner tile's click tells the listener by. */
  public void notifyClicked() {
    show();
  }

  public void setEnabled(boolean enabled) {
    InterstitialAd ad = this.ad;
    if (ad != null) {
      try {
        ad.setEnabled(enabled);
      } catch (Throwable t) {
        // This works like show: a missing ad is skipped and any failure is printed.
        t.printStackTrace();
      }
    }
  }
}
