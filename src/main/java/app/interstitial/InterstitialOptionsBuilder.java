/*
 * Holds mutable settings that the controller's constructor copies; ad is volatile, so its latest
 * write is visible across threads.
 */
package app.interstitial;

import ads.AdFormat;
import app.ads.AdId;
import ads.InterstitialAd;

public final class InterstitialOptionsBuilder {
  public volatile InterstitialAd ad;
  public int type;
  public int theme;
  public int screenType;
  public int animation;
  public int flags;
  public AdId adId;
  public AdFormat onLoad;
  public AdFormat onError;
  public boolean autoReload;
  public String customAnalytics;
}
