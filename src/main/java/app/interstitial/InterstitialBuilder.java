package app.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.l0_2;

import app.ads.SharedUtils;
import app.ads.AdId;
import app.api.InterstitialListener;
import ads.bridge.WrapperAdapter;
import app.common.DelayPolicy;
import app.mediation.EligibilityChecker;
import app.mediation.LoadTask;
import app.mediation.MediatedAd;
import app.mediation.MediationManager;
import app.model.AdOptions;
import app.model.AppInfo;
import app.imageload.AndroidUtils;
import app.imageload.AppSettings;
import io.ktor.utils.io.I_2;

public final class InterstitialBuilder {
  /**
   * Both policies are consulted per ad id, and the longer of the two delays applies.
   */
  public static final DelayPolicy loadDelayPolicy = new DelayPolicy(2);
  public static final DelayPolicy rateLimitPolicy = new DelayPolicy(2);

  private static final int STATE_IDLE = 1;
  private static final int STATE_LOADING = 2;
  private static final int STATE_PRELOADED = 3;
  private static final int STATE_PRELOAD_SCHEDULED = 4;
  private static final int STATE_SHOWING_PRELOADED = 5;
  private static final int STATE_SHOWING = 6;
  // Showing, with a preload requested for when the interstitial is closed.
  private static final int STATE_SHOWING_PRELOAD_PENDING = 7;

  // --------------------------------------------------------------------------------------------
  public final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * A single instance, so that setState can cancel it with removeCallbacks.
   */
  public final ScheduledPreloadTask preloadTask = new ScheduledPreloadTask(this, 0);

  // The original request.
  public final InterstitialOptions baseRequest;

  // The request currently used. It may have custom analytics added.
  public InterstitialOptions currentRequest;

  public final AdOptions adRequestOptions;

  // The listener supplied by the client.
  public final InterstitialListener showListener;

  // The wrapper listener handed out for the current load.
  public WrapperAdapter listenerWrapper;

  // Run when the interstitial can't be shown. Can be null.
  public final Runnable fallbackAction;
  public final boolean mediationEnabled;

  /**
   * Wall-clock time of the last immediate preload. showInterstitial sets it to 0 before loading
   * without a preload.
   */
  public long lastPreloadTime;

  // Current activity, null until the builder is first used.
  public Activity activity;

  // A mediated ad that is preloaded for the next interstitial or being loaded currently.
  public MediatedAd pendingAd;

  /**
   * Once set it is never cleared. onInterstitialDismissed uses it to force a preload after a
   * STATE_SHOWING show.
   */
  public boolean preloadRequested;

  public int state = STATE_IDLE;

  public InterstitialBuilder(InterstitialOptions request, AdOptions adRequestOptions,
      InterstitialListener listener, Runnable fallbackAction, boolean mediationEnabled) {
    this.baseRequest = request;
    this.currentRequest = request;
    this.adRequestOptions = adRequestOptions;
    this.fallbackAction = fallbackAction;
    this.showListener = listener;
    this.mediationEnabled = mediationEnabled;
  }

  public final void preload() {
    preloadRequested = true;

    // A load is running or already done, so the call is ignored, though preloadRequested stays
    // true.
    if (state == STATE_LOADING || state == STATE_PRELOADED || state == STATE_PRELOAD_SCHEDULED
        || state == STATE_SHOWING_PRELOAD_PENDING) {
      Log.println(Log.WARN, "AppBrain",
          "Interstitial already preloaded, ignoring preload");
    } else if (state == STATE_SHOWING_PRELOADED || state == STATE_SHOWING) {
      Log.println(Log.INFO, "AppBrain",
          "Interstitial is showing, preload is scheduled for when interstitial is closed.");
      setState(STATE_SHOWING_PRELOAD_PENDING);
    } else {
      // Prevent showing ad too soon or too often
      long delayMs = Math.max(loadDelayPolicy.delayFor(currentRequest.adId),
          rateLimitPolicy.delayFor(currentRequest.adId));
      // For example, delays of 0 and 3000 ms give 3000, so the preload is deferred.
      // STATE_PRELOAD_SCHEDULED makes showInterstitial refuse until then.
      if (delayMs > 0) {
        Log.println(Log.INFO, "AppBrain", "Scheduling preload in " + (delayMs / 1000.0) + " sec.");
        setState(STATE_PRELOAD_SCHEDULED);
        handler.postDelayed(preloadTask, delayMs);
        return;
      }

      lastPreloadTime = System.currentTimeMillis();

      // Resolved from the request in use before currentRequest is reset to baseRequest.
      AdId adId = InterstitialOptions.resolveAdId(currentRequest.adId);

      // Reset request.
      currentRequest = baseRequest;

      if (mediationEnabled && EligibilityChecker.instance.isEligible(adId)) {
        // Use mediation
        setState(STATE_LOADING);
        // reset() runs before the MediatedAd is built, so the new ad captures the fresh listener
        // wrapper and any older pending ad is cancelled.
        reset();
        String mediator = MediationManager.getInstance().chooseMediator(adId, 1);
        MediatedAd ad = new MediatedAd(activity, adId, mediator, listenerWrapper);
        pendingAd = ad;
        AppSettings.instance.runAsync(new LoadTask(ad, 0));
      } else {
        // Don't use mediation
        showIfAllowed(null);
      }
    }
  }

  /**
   * Every state change cancels a deferred preload, so it never fires after the state has moved on.
   */
  public final void setState(int state) {
    handler.removeCallbacks(preloadTask);
    this.state = state;
  }

  // --------------------------------------------------------------------------------------------

  /**
   * Prepare the interstitial builder by preloading the next interstitial.
   *
   * @param context    Context used to find the activity.
   */
  public final synchronized void prepare(Context context) {
    Activity a = AndroidUtils.findActivity(context);
    // The builder must always be used with the same activity.
    I_2.p("InterstitialBuilder used with multiple activities", activity == null || activity == a);

    activity = a;

    preload();
  }

  /**
   * @return If true, the interstitial is going to be shown. If false, it can't be shown now and the
   * fallback action, if any, is run instead.
   */
  public final synchronized boolean showInterstitial(Context context, AdOptions options,
      double popupChance, AppInfo adReason) {
    Activity a = AndroidUtils.findActivity(context);
    // See comments in prepare() above.
    I_2.p("InterstitialBuilder used with multiple activities", activity == null || activity == a);

    activity = a;

    // Every refusal path below runs the fallback action, if any, and returns false.
    if (state == STATE_LOADING || state == STATE_PRELOAD_SCHEDULED) {
      Log.println(Log.INFO, "AppBrain", "Interstitial is still preloading.");
    } else if (isShowing()) {
      Log.println(Log.INFO, "AppBrain", "Interstitial is already showing.");
    } else {
      // Prevent showing ad too soon or too often
      long delayMs = Math.max(loadDelayPolicy.delayFor(currentRequest.adId),
          rateLimitPolicy.delayFor(currentRequest.adId));
      if (delayMs > 0) {
        Log.println(Log.INFO, "AppBrain",
            "Interstitial will be ready again in " + (delayMs / 1000.0) + " sec.");
      } else {
        boolean isPreloaded = state == STATE_PRELOADED;
        boolean isReady = true;
        if (!isPreloaded) {
          Log.println(Log.INFO, "AppBrain", "Interstitial is not yet preloaded. Preloading now.");
          currentRequest = baseRequest;
          lastPreloadTime = 0;
          isReady = showIfAllowed("not_preloaded");
        }
        if (isReady) {
          I_2.p("Wrapped listener should always be initialized", listenerWrapper != null);
          // A pending mediated ad skips the FrequencyCap check.
          boolean isAllowed = pendingAd != null
              || FrequencyCap.instance.checkOffer(options, lastPreloadTime);
          if (isAllowed) {
            setState(isPreloaded ? STATE_SHOWING_PRELOADED : STATE_SHOWING);
            AndroidUtils.postToMain(
                new ShowInterstitialTask(activity, options != null, currentRequest, listenerWrapper,
                    pendingAd, popupChance, adReason));
            return true;
          }
        }
      }
    }
    if (fallbackAction != null) {
      AndroidUtils.postToMain(fallbackAction);
    }
    return false;
  }

  /**
   * Check the frequency cap, and mark the interstitial as preloaded if allowed.
   *
   * @param analytics custom analytics to add to the request. Pass null to do nothing extra.
   */
  public final boolean showIfAllowed(String analytics) {
    // On refusal the builder goes idle, cancels any pending ad and records a failure in
    // loadDelayPolicy before notifying.
    boolean isAllowed = SharedUtils.isFrequencyAllowed("last_intload_time", adRequestOptions);
    if (!isAllowed) {
      setState(STATE_IDLE);
      reset();
      loadDelayPolicy.recordFailure(currentRequest.adId);
      if (showListener != null) {
        AndroidUtils.postToMain(new ScheduledPreloadTask(this, 2));
      }
      return false;
    }

    // Frequency cap OK.
    setState(STATE_PRELOADED);
    reset();

    // Add the custom analytics to the request.
    if (!TextUtils.isEmpty(analytics)
        && (currentRequest.customAnalytics == null
        || !currentRequest.customAnalytics.contains(analytics))) {
      if (!TextUtils.isEmpty(currentRequest.customAnalytics)) {
        analytics = currentRequest.customAnalytics + '&' + analytics;
      }
      currentRequest = new InterstitialOptions(currentRequest, analytics);
    }
    loadDelayPolicy.recordSuccess(currentRequest.adId);
    if (showListener != null) {
      AndroidUtils.postToMain(new ScheduledPreloadTask(this, 1));
    }
    return true;
  }

  /**
   * @return true if an interstitial of this builder is currently showing.
   */
  public final boolean isShowing() {
    return state == STATE_SHOWING_PRELOADED || state == STATE_SHOWING
        || state == STATE_SHOWING_PRELOAD_PENDING;
  }

  /**
   * Inform this builder that the interstitial has been dismissed. Here we can decide
   * to preload a new interstitial.
   *
   * @return true if the interstitial was handled by this builder. False if the interstitial could
   * not be handled by this builder.
   */
  public final synchronized boolean onInterstitialDismissed(InterstitialListener listener) {
    // Identity check: only the wrapper from the latest reset() matches, so callbacks from older
    // loads are ignored.
    if (listener != listenerWrapper) {
      // This is not the request we are waiting for, ignore.
      return false;
    }
    if (!isShowing()) {
      // Unexpected state when we receive onInterstitialDismissed.
      I_2.n("Unexpected state in onInterstitialDismissed: ".concat(l0_2.D(state)));
      return false;
    }

    int oldState = state;
    // Must go idle before preload(), which would otherwise see a showing state and only
    // reschedule.
    setState(STATE_IDLE);
    if (oldState == STATE_SHOWING_PRELOAD_PENDING) {
      // A preload was requested while the interstitial was showing, so do it now.
      preload();
    } else if (oldState == STATE_SHOWING && preloadRequested) {
      Log.println(Log.WARN, "AppBrain",
          "Preloaded InterstitialBuilder is being reused unpreloaded, forcing preload now.");
      preload();
    }
    return true;
  }

  /**
   * Should be called to clear the state of this {@link InterstitialBuilder} to prepare for the next
   * load. Cancels the pending mediated ad, if any.
   */
  public final void reset() {
    // A new wrapper on every reset, so wrappers handed out earlier no longer match in
    // onInterstitialDismissed.
    listenerWrapper = new WrapperAdapter(this, 29);
    if (pendingAd != null) {
      pendingAd.cancel();
      pendingAd = null;
    }
  }
}
