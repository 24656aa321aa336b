package app.interstitial;

import io.ktor.utils.io.I_2;
import androidx.lifecycle.l0_2;

/**
 * Runs a deferred action of the builder, selected by kind: the scheduled preload (0) or a call
 * to its show listener.
 */
public final class ScheduledPreloadTask implements Runnable {
  public final int kind;
  public final InterstitialBuilder builder;

  public ScheduledPreloadTask(InterstitialBuilder builder, int kind) {
    this.kind = kind;
    this.builder = builder;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        // The builder's lock keeps the state check, setState and preload together. The preload
        // runs only from state 4; any other state is reported and skipped.
        synchronized (builder) {
          int state = builder.state;
          if (state != 4) {
            I_2.n("Unexpected state in onScheduledPreload: "
                + l0_2.D(state));
            return;
          }
          builder.setState(1);
          builder.preload();
        }
        break;
      case 1:
        builder.showListener.onShown();
        break;
      // Every kind other than 0 and 1 reports result 1.
      default:
        builder.showListener.onResult(1);
        break;
    }
  }
}
