package app.interstitial;

import app.core.AdView;
import app.imageload.DeviceInfo;

public abstract class AdSizeChooser {
  public abstract AdView createAd(int width, int height);

  /**
   * Helper for classes that implement {@link #createAd}. Chooses the ad size type based on the view
   * width and height: 1 if the view is at least 200 dp wide, 2 if it is at least 50 dp in both
   * dimensions, 3 otherwise. If the view's width or height is 0, 3 is returned.
   */
  public static int chooseAdSize(int adWidth, int adHeight) {
    // Checked first, so a zero-height view at least 200 dp wide still gets 3 rather than 1.
    if (adWidth == 0 || adHeight == 0) {
      return 3;
    } else if (adWidth >= DeviceInfo.dpToPx(200.0F)) {
      return 1;
    } else if (adWidth >= DeviceInfo.dpToPx(50.0F) && adHeight >= DeviceInfo.dpToPx(50.0F)) {
      return 2;
    } else {
      return 3;
    }
  }
}
