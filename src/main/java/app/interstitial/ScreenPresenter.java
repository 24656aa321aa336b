/*
 * Connects a ScreenHost to the AppBrainScreen it shows. createView picks the screen class from the
 * "screen" argument, logs CREATED or CREATION_FAILED, and records when the screen started. resume
 * and blocksBackPress use the stored screen and startTime afterwards, so createView must run
 * first. Every failure path leaves screen null and returns an empty View, and the later resume
 * then closes the host.
 */
package app.interstitial;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import io.ktor.utils.io.I_2;

public final class ScreenPresenter {
    public AppBrainScreen screen;
    public ScreenHost host;
    public long startTime;

    public final View createView(ScreenHost screenHost, Bundle bundle) {
        this.host = screenHost;
        if (!SdkState.instance.isEnabled()) {
            EventLogger.log(AppBrainScreen.getRequestId(this.host), ScreenEvent.CREATION_FAILED);
            this.screen = null;
            return new View(this.host.getActivity());
        } else if (screenHost.isReady()) {
            this.screen = null;
            return new View(this.host.getActivity());
        } else {
            // Unknown or missing screen types leave created null and fall into the CREATION_FAILED
            // branch below.
            String screenType = screenHost.getArguments().getString("screen");
            AppBrainScreen created;
            if ("interstitial".equals(screenType)) {
                created = new InterstitialScreen(screenHost);
            } else if ("offerwall".equals(screenType)) {
                created = new OfferwallFragment(screenHost);
            } else if ("app_popup".equals(screenType)) {
                created = new AppPopupScreen(screenHost);
            } else if ("redirect".equals(screenType)) {
                created = new RedirectScreen(screenHost);
            } else {
                created = null;
            }
            this.screen = created;
            if (this.screen == null) {
                EventLogger.log(AppBrainScreen.getRequestId(this.host), ScreenEvent.CREATION_FAILED);
                this.screen = null;
                return new View(this.host.getActivity());
            }
            View view = null;
            try {
                view = this.screen.createView(screenHost.getArguments(), bundle);
            } catch (Exception e) {
                // Any exception from the screen's createView is treated like a null view:
                // CREATION_FAILED is logged and the empty View is returned.
                I_2.o("Creating AppBrainScreen", e);
            }
            if (view == null) {
                EventLogger.log(AppBrainScreen.getRequestId(this.host), ScreenEvent.CREATION_FAILED);
                this.screen = null;
                return new View(this.host.getActivity());
            }
            // A null bundle means first creation, so the clock starts and CREATED is logged. A
            // restored bundle keeps the original start time from "StartTime", so the back-press
            // window does not restart on recreation.
            if (bundle == null) {
                this.startTime = SystemClock.elapsedRealtime();
                EventLogger.log(screenHost.getArguments().getInt("aid", -1), ScreenEvent.CREATED);
            } else {
                this.startTime = bundle.getLong("StartTime");
            }
            return view;
        }
    }

    public final void resume() {
        if (this.screen != null) {
            this.screen.onResume();
            return;
        }
        // No screen means createView failed or was skipped, so the host is closed rather than left
        // showing an empty view.
        I_2.I("Resume AppBrainScreen without screen set while SDK enabled", !SdkState.instance.isEnabled());
        this.host.close();
    }

    /**
     * Blocking screens always block. Floating popups block only until startTime plus the "bbt"
     * setting, 3000 ms by default: with startTime 10000, presses are blocked until elapsed time
     * 13000. Everything else, including no screen, does not block.
     */
    public final boolean blocksBackPress() {
        if (this.screen != null) {
            if (!this.screen.isBlocking()) {
                if (!this.screen.isFloatingPopup()) {
                    return false;
                }
                if (SystemClock.elapsedRealtime() >= this.startTime + ConfigStore.getInt(3000, "bbt")) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /** resume, under the name the dialog host calls. */
    public final void onResume() {
        resume();
    }

    /** blocksBackPress, under the name the translucent dialog asks. */
    public final boolean isActive() {
        return blocksBackPress();
    }
}
