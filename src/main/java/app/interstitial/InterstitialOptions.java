package app.interstitial;

import android.util.Log;

import androidx.lifecycle.l0_2;

import app.ads.AdId;
import app.ads.InterstitialConfig;
import app.ads.ScreenType;
import io.ktor.utils.io.I_2;

import java.io.Serializable;

/**
 * Options for the creation of an interstitial.
 */
public final class InterstitialOptions implements Serializable {
  public final String customAnalytics;
  public final int type;
  public final int theme;
  public final ScreenType screenType;
  public final AdId adId;
  /** The key the builder's rate limit is kept under: the ad id. */
  public final AdId rateLimitKey;

  /**
   * Copies every field from base except customAnalytics, which is replaced. base must not be null.
   */
  public InterstitialOptions(InterstitialOptions base, String customAnalytics) {
    this.customAnalytics = customAnalytics;
    this.type = base.type;
    this.theme = base.theme;
    this.screenType = base.screenType;
    this.adId = base.adId;
    this.rateLimitKey = adId;
  }

  /**
   * A null config is replaced by a new InterstitialConfig, so its defaults apply. type and theme
   * are always 1, whatever the config.
   */
  public InterstitialOptions(InterstitialConfig config) {
    if (config == null) {
      config = new InterstitialConfig();
    }
    customAnalytics = config.customAnalytics;
    type = 1;
    theme = 1;
    screenType = config.screenType;
    adId = config.adId;
    rateLimitKey = adId;
  }

  @Override
  public String toString() {
    return "InterstitialOptions{"
        + "customAnalytics='" + customAnalytics + '\''
        + ", type=" + l0_2.B(type)
        + ", theme=" + l0_2.A(theme)
        + ", screenType=" + screenType
        + ", adId=" + adId
        + '}';
  }

  /**
   * Returns the given ad id, or null if it is not an interstitial id.
   */
  public static AdId checkAdId(AdId adId) {
    // Null is returned unchanged. A non-interstitial id is reported, logged at error level and
    // replaced by null.
    if (adId != null && !adId.isInterstitial) {
      String message =
          "Ad id '" + adId + "' is not an interstitial id. Using no ad id instead.";
      I_2.n(message);
      Log.println(Log.ERROR, "AppBrain", message);
      return null;
    }
    return adId;
  }

  /**
   * The ad id the builder loads for: the given id if it is an interstitial id, else null.
   */
  public static AdId resolveAdId(AdId adId) {
    return checkAdId(adId);
  }
}
