package app.interstitial;

import app.imageload.BackgroundTask;
import app.imageload.DeviceInfo;
import app.imageload.ResultCallback;

/**
 * Decides from the device score and a sample rate whether the banner is sampled, and passes the
 * result to the callback.
 */
public final class SampleCheckTask extends BackgroundTask {
  public final BannerController host;
  public final ResultCallback callback;

  public SampleCheckTask(BannerController host, ResultHandler callback) {
    super();
    this.host = host;
    this.callback = callback;
  }

  @Override
  public final Object doInBackground() {
    // Runs in the background. onPostExecute casts the score to Integer.
    return DeviceInfo.getInstance().score();
  }

  @Override
  public final void onPostExecute(Object score) {
    Boolean result0 = false;
    // Scores below 5000 are never sampled. The rate is clamped to [0, 1], so 1.5 samples always
    // and -0.2 never. autoReload banners read "bmedsample", others "bsample".
    if ((Integer) score >= 5000) {
      result0 = Math.random() < Math.max(0.0,
          Math.min(1.0, host.listener.autoReload ?
              RemoteSettings.getDouble("bmedsample", 1.0) : RemoteSettings.getDouble("bsample", 1.0)));
    }
    Boolean result = result0;
    callback.accept(result);
  }
}
