/*
 * Shows an interstitial on the main thread; InterstitialBuilder posts it through postToMain. It
 * first tries the mediated ad selected in the ad's queue. If that ad is missing, already consumed,
 * not loaded, or fails to show, it falls through to a built-in format. The format is chosen by
 * request type or, for other types, by random draws against popupChance and a remote setting.
 */
package app.interstitial;

import android.app.Activity;
import android.util.Log;

import com.appbrain.mediation.AppBrainInterstitialAdapter;

import app.adapters.AdapterType;
import app.api.InterstitialListener;
import ads.bridge.WrapperAdapter;
import app.core.AdapterHolder;
import app.mediation.MediatedAd;
import app.mediation.MediatedAdEntry;
import app.mediation.MediatedAdQueue;
import app.mediation.MediatedAdResult;
import app.mediation.MediatedAdState;
import app.mediation.MediationManager;
import app.mediation.ShowMediatedAdTask;
import app.model.AppInfo;
import app.imageload.AndroidUtils;

/** Shows an interstitial ad. */
public final class ShowInterstitialTask implements Runnable {
  /** Hosting activity. */
  public final Activity activity;

  /**
   * InterstitialBuilder sets this to true when ad options were given. It is passed unchanged to
   * every built-in show call.
   */
  public final boolean allowSkip;

  /** Ad configuration. */
  public final InterstitialOptions request;

  /** Listener for the interstitial's events. */
  public final InterstitialListener listener;

  /** Mediated ad, may be null. */
  public final MediatedAd mediatedAd;

  /**
   * This is the probability, from 0 to 1, of launching a popup for request types other than 2 and
   * 3. For example, 0.25 launches one about a quarter of the time.
   */
  public final double popupChance;

  /**
   * When null, popups substitute AppInfo.SKIPPED_INTERSTITIAL. The full format receives it as is.
   */
  public final AppInfo adReason;

  public ShowInterstitialTask(
      Activity activity,
      boolean allowSkip,
      InterstitialOptions request,
      WrapperAdapter listener,
      MediatedAd mediatedAd,
      double popupChance,
      AppInfo adReason) {
    this.activity = activity;
    this.allowSkip = allowSkip;
    this.request = request;
    this.listener = listener;
    this.mediatedAd = mediatedAd;
    this.popupChance = popupChance;
    this.adReason = adReason;
  }

  @Override public final void run() {
    if (mediatedAd != null && !mediatedAd.consumed) {
      MediatedAdQueue queue = mediatedAd.queue;
      MediatedAdEntry selected = null;
      // Destroy every entry except the selected one, which is taken for showing.
      if (!queue.shown && queue.selected != null) {
        for (MediatedAdEntry entry : queue.entries) {
          if (entry != queue.selected) {
            entry.destroy();
          }
        }
        queue.shown = true;
        selected = queue.selected;
      }
      if (selected != null) {
        boolean shown = false;
        // An entry in any other state is not shown, and control falls through to the built-in
        // formats.
        if (selected.state == MediatedAdState.LOADED) {
          selected.state = MediatedAdState.OPENING;
          Log.println(Log.DEBUG, "AppBrain",
              "Showing mediated interstitial from " + selected.network.getName());
          AdapterHolder holder = selected.holder;
          boolean adapterShown = false;
          try {
            // Any Throwable from the adapter is logged and counted as not shown.
            adapterShown = ((AppBrainInterstitialAdapter) holder.adapter).showInterstitial();
          } catch (Throwable e) {
            Log.println(Log.INFO, "AppBrain",
                "Error showing interstitial: " + (AdapterType) holder.type + ", " + e);
          }
          if (adapterShown) {
            // ShowMediatedAdTask in mode 1 is posted to run after the entry's showTimeout
            // milliseconds.
            AndroidUtils.postToMainDelayed(new ShowMediatedAdTask(selected, 1), selected.showTimeout);
            shown = true;
          } else {
            // The error is reported, and then the built-in format is shown in place of the
            // mediated ad.
            selected.onResult(MediatedAdResult.ERROR);
          }
        }
        if (shown) {
          // Returning here keeps a built-in interstitial from also being shown.
          MediationManager.getInstance().onShown(mediatedAd.ad);
          return;
        }
      }
    }

    // Type 2 always shows the full format and type 3 always shows the direct format. Any other
    // type is decided by random draws.
    switch (request.type) {
      case 2:
        CardTagFormatter.showFull(activity, allowSkip, request, listener, adReason);
        break;
      case 3:
        CardTagFormatter.showDirect(activity, allowSkip, request, listener);
        break;
      default:
        if (Math.random() < popupChance) {
          PopupRequest popupRequest = new PopupRequest(request, adReason == null
              ? AppInfo.SKIPPED_INTERSTITIAL
              : adReason);
          popupRequest.listener = listener;
          CardTagFormatter.launchPopup(activity, popupRequest);
          break;
        }

        // The second draw is independent of the first. With popupChance 0.2 and the default 0.05,
        // the odds are 0.2 popup, 0.8 × 0.05 = 0.04 direct and 0.76 full.
        if (Math.random() < RemoteSettings.getDouble("apppopup", 0.05)) {
          CardTagFormatter.showDirect(activity, allowSkip, request, listener);
        } else {
          CardTagFormatter.showFull(activity, allowSkip, request, listener, adReason);
        }
    }
  }
}
