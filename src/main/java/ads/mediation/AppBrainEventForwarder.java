/*
 * Relays ad SDK events into the mediation layer's banner or interstitial bookkeeping for the
 * target object it wraps. Only onClicked reads kind to pick a path. onLoadResult always treats the
 * target as a banner, and onClosed, onFailedToLoad, onOpened and onLoaded always treat it as an
 * interstitial. Banner handling is gated by the banner context's integer status: a load result is
 * taken only at 1 or 2, success sets 3, which clicks require, and failure sets 4. Interstitial
 * handling acts only when checkState accepts the ad's current MediatedAdState, then updates that
 * state and notifies the ad's worker.
 */
package ads.mediation;

import adapi.InterstitialAd;
import adapi.InterstitialListener;

import adapters.BannerAdapter;

import android.util.Log;

import banner.BannerTarget;

import com.appbrain.KeepClass;
import com.appbrain.mediation.AppBrainBannerAdapter;

import io.ktor.utils.io.I_2;

import java.util.EnumSet;

import loadinfo.AdLoadInfo;

import mediator.AdSession;
import mediator.MediatedAd;
import mediator.MediatedAdEntryBanner;
import mediator.MediatedAdResult;
import mediator.MediatedAdState;
import mediator.MediatedBannerContext;
import mediator.MediatedInterstitial;
import mediator.MediationManager;

import requests.BannerRequest;

import app.imageload.AndroidUtils;

import app.cache.loader.ModeWorker;

public final class AppBrainEventForwarder implements InterstitialAd, InterstitialListener {
    // 0 forwards banner events, any other value interstitial events
    public final int kind;
    public final KeepClass keeper;
    /**
     * Receives every event. Each handler casts it to the banner or interstitial type it needs, so
     * it must be of the type matching the callbacks the SDK delivers.
     */
    public final Object target;

    public AppBrainEventForwarder(KeepClass keeperIn, Object targetIn, int kindIn) {
        this.kind = kindIn;
        this.keeper = keeperIn;
        this.target = targetIn;
    }

    /**
     * A banner click is recorded with MediationManager and forwarded to the entry callbacks only
     * while status is 3; clicks at any other status are dropped.
     */
    @Override
    public final void onClicked() {
        int kind = this.kind;
        Object targetIn = this.target;
        switch (kind) {
            case 0: {
                BannerTarget bannerTarget = (BannerTarget) (BannerCallback) targetIn;
                I_2.p("Not on UI thread when expected to!", AndroidUtils.isUiThread());
                if (((MediatedBannerContext) bannerTarget.bannerContext).status == 3) {
                    Log.println(3, "AppBrain", "Mediated banner from " + ((BannerRequest) bannerTarget.bannerRequest).getSourceName() + " clicked");
                    MediationManager.getInstance().markClicked(((MediatedAdEntryBanner) bannerTarget.entry).adId);
                    ((MediatedAdEntryBanner) bannerTarget.entry).callbacks.onClick();
                }
                break;
            }
            default: {
                MediatedAd mediatedAd = (MediatedAd) (InterstitialCallback) targetIn;
                MediatedAdState currentState = mediatedAd.state;
                MediatedAdState openingState = MediatedAdState.OPENING;
                MediatedAdState openedState = MediatedAdState.OPENED;
                // A click can come before onOpened, so OPENING is moved to OPENED first to let the
                // OPENED-only check below accept it.
                if (currentState == openingState) {
                    mediatedAd.state = openedState;
                }
                if (mediatedAd.checkState("clicked", EnumSet.of(openedState))) {
                    // The worker's flag is set before the click is recorded against the
                    // interstitial's ad id and its listener is told.
                    ModeWorker modeWorker = mediatedAd.worker;
                    modeWorker.flag = true;
                    MediationManager.getInstance().markClicked(((MediatedInterstitial) modeWorker.target).adId);
                    ((MediatedInterstitial) modeWorker.target).listener.onClick();
                }
                break;
            }
        }
    }

    @Override
    public final void onClosed(boolean closed) {
        // The closed argument is not read. A close is acted on only from OPENING or OPENED, and
        // then the ad is reset before its worker is released.
        MediatedAd mediatedAd = (MediatedAd) (InterstitialCallback) this.target;
        if (mediatedAd.checkState("closed", EnumSet.of(MediatedAdState.OPENING, MediatedAdState.OPENED))) {
            mediatedAd.reset();
            mediatedAd.worker.release();
        }
    }

    @Override
    public final void onLoadResult(boolean loaded) {
        Object targetIn = this.target;
        if (loaded) {
            BannerTarget bannerTarget = (BannerTarget) (BannerCallback) targetIn;
            I_2.p("Not on UI thread when expected to!", AndroidUtils.isUiThread());
            int status = ((MediatedBannerContext) bannerTarget.bannerContext).status;
            // A result is applied only while the load is pending (status 1 or 2). One arriving at
            // 3 or 4 is ignored, so a load is never completed twice.
            if (status == 1 || status == 2) {
                Log.println(3, "AppBrain", "Successfully loaded mediated banner from " + ((BannerRequest) bannerTarget.bannerRequest).getSourceName());
                ((MediatedBannerContext) bannerTarget.bannerContext).status = 3;
                ((MediatedAdEntryBanner) bannerTarget.entry).onLoadSucceeded();
                // The load is recorded with the request's load info, and then the ad id is marked
                // loaded.
                MediationManager mediationManager = MediationManager.getInstance();
                mediationManager.recordLoad(((MediatedAdEntryBanner) bannerTarget.entry).adId, ((BannerRequest) bannerTarget.bannerRequest).loadInfo);
                mediationManager.markLoaded(((MediatedAdEntryBanner) bannerTarget.entry).adId);
                String adId = ((MediatedAdEntryBanner) bannerTarget.entry).adId;
                AdLoadInfo adLoadInfo = ((BannerRequest) bannerTarget.bannerRequest).loadInfo;
                // Holding the manager's monitor keeps find and update together against other code
                // synchronized on the same manager; when no session exists for the ad id, nothing
                // is updated.
                synchronized (mediationManager) {
                    AdSession adSession = mediationManager.findSession(adId);
                    if (adSession != null) {
                        adSession.offerLoadInfo(adLoadInfo, 1);
                        mediationManager.updateSession(adSession);
                    }
                }
                MediatedAdEntryBanner mediatedAdEntryBanner = (MediatedAdEntryBanner) bannerTarget.entry;
                // The entry takes over the context's adapter, and the AppBrain banner's view
                // becomes the view handed to the entry's callbacks.
                BannerAdapter bannerAdapter = mediatedAdEntryBanner.adapter = ((MediatedBannerContext) bannerTarget.bannerContext).adapter;
                mediatedAdEntryBanner.callbacks.setView(((AppBrainBannerAdapter) bannerAdapter.banner).getView());
                MediatedAdEntryBanner mediatedAdEntryBanner2 = (MediatedAdEntryBanner) bannerTarget.entry;
                long loadTime = mediatedAdEntryBanner2.loadTime;
                // The entry's timeout task is posted with the entry's loadTime as its delay.
                AndroidUtils.postDelayed(mediatedAdEntryBanner2.timeoutTask, loadTime);
            }
            return;
        }
        // Under the same pending-status gate, the failure path destroys the adapter and sets
        // status 4 before marking the entry not loaded and failing it with NO_FILL, so a later
        // result for this load is ignored.
        BannerCallback bannerCallback = (BannerCallback) targetIn;
        MediatedAdResult mediatedAdResult = MediatedAdResult.NO_FILL;
        BannerTarget bannerTarget2 = (BannerTarget) bannerCallback;
        I_2.p("Not on UI thread when expected to!", AndroidUtils.isUiThread());
        MediatedBannerContext mediatedBannerContext = (MediatedBannerContext) bannerTarget2.bannerContext;
        int status2 = mediatedBannerContext.status;
        if (status2 == 1 || status2 == 2) {
            mediatedBannerContext.adapter.destroy();
            mediatedBannerContext.status = 4;
            MediatedAdEntryBanner mediatedAdEntryBanner3 = (MediatedAdEntryBanner) bannerTarget2.entry;
            mediatedAdEntryBanner3.loaded = false;
            mediatedAdEntryBanner3.failBanner((BannerRequest) bannerTarget2.bannerRequest, mediatedAdResult);
        }
    }

    @Override
    public final void onFailedToLoad(int errorCode) {
        InterstitialCallback interstitialCallback = (InterstitialCallback) this.target;
        // Only code 1 maps to NO_FILL; any other code, e.g. 0 or 3, becomes ERROR.
        MediatedAdResult mediatedAdResult = errorCode == 1 ? MediatedAdResult.NO_FILL : MediatedAdResult.ERROR;
        ((MediatedAd) interstitialCallback).fail(mediatedAdResult);
    }

    @Override
    public final void onOpened() {
        MediatedAd mediatedAd = (MediatedAd) (InterstitialCallback) this.target;
        // Opening is applied only from OPENING; in any other state the ad and worker are left
        // unchanged.
        if (mediatedAd.checkState("opened", EnumSet.of(MediatedAdState.OPENING))) {
            mediatedAd.state = MediatedAdState.OPENED;
            mediatedAd.worker.onOpened();
        }
    }

    @Override
    public final void onLoaded() {
        MediatedAd mediatedAd = (MediatedAd) (InterstitialCallback) this.target;
        // A load that completes after LOADING_TIMEOUT is still accepted and moves the ad to
        // LOADED.
        if (mediatedAd.checkState("loaded", EnumSet.of(MediatedAdState.LOADING, MediatedAdState.LOADING_TIMEOUT))) {
            mediatedAd.state = MediatedAdState.LOADED;
            mediatedAd.worker.onLoaded();
        }
    }
}
