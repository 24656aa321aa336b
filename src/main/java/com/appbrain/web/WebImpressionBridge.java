/*
 * A JavaScript bridge for a WebView that shows offers. getShowableOffers waits up to 2300 ms for
 * an ad response to be stored through setResponse, copies its tags and count into an impression
 * under construction, and returns the queued strings as a JSON array, or "false". The state field
 * moves from offers requested to offers received, and then to sent impression once sendImpression
 * builds the impression and passes it to FetchConfigTask. setNoTracking switches to a state in
 * which checkCanSend refuses to send. Click, close, visibility and parameter calls from the page
 * are posted to the main thread as tasks.
 */
package com.appbrain.web;

import settings.SettingsStore;

import spec.FloatSpec;

import android.app.Activity;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import androidx.datastore.preferences.protobuf.r0_2;

import com.appbrain.KeepClass;

import app.ads.AdId;

import app.interstitial.ActivityStateCallback;
import app.interstitial.Config;
import app.interstitial.ControllerTask;
import app.interstitial.FetchConfigTask;
import app.interstitial.ListenerRegistry;
import core.PrefsStore;
import app.interstitial.TaskRunnable;
import app.interstitial.UrlUtils;

import app.imageload.AndroidUtils;
import app.imageload.BackgroundTask;

import io.ktor.utils.io.I_2;

import protolite.EntryList;
import protolite.ExtensionRegistryLite;
import protolite.ParseException;
import protolite.ProtoList;
import protolite.ProtoParser;
import protolite.StreamReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.zip.GZIPInputStream;

import model.Impression;
import model.ImpressionBuilder;
import model.ImpData;

import org.json.JSONArray;

public class WebImpressionBridge implements KeepClass {
    public final ActivityStateCallback callback;
    public final AdId adInfo;
    public final Activity activity;
    public final boolean embedded;
    /**
     * sendImpression reads this without the lock in its first check, so it is volatile; every
     * write to it happens under the bridge lock.
     */
    public volatile int state = STATE_OFFERS_REQUESTED;
    /** Set under the bridge lock by the first getShowableOffers call. */
    private boolean offersClaimed;

    /**
     * Elapsed-realtime stamp taken when offers are returned; while it stays 0, sendImpression
     * records a duration of -1.
     */
    public long showTimeMs;
    /**
     * getShowableOffers waits on the ListenerRegistry class monitor until this field is non-null
     * or its timeout runs out.
     */
    public ListenerRegistry response = null;
    /**
     * Collects impression fields across calls; checkCanSend reads its status, and sendImpression
     * builds and sends it.
     */
    public final ImpressionBuilder impressionBuilder = (ImpressionBuilder)Impression.DEFAULT_INSTANCE
            .newBuilder();

    private static final int STATE_OFFERS_REQUESTED = 1;
    private static final int STATE_OFFERS_RECEIVED = 2;
    private static final int STATE_SENT_IMPRESSION = 3;
    private static final int STATE_NO_TRACKING = 4;

    public WebImpressionBridge(
            Activity activity, boolean embedded, ActivityStateCallback callback, AdId adInfo) {
        this.activity = activity;
        this.callback = callback;
        this.embedded = embedded;
        this.adInfo = adInfo;

        SystemClock.elapsedRealtime();
    }

    @JavascriptInterface
    public String getAdIdString() {
        // Returns an empty string when no ad id was supplied.
        return adInfo == null ? "" : adInfo.id;
    }

    /**
     * Returns a JSON string with available offers or "false".
     */
    @JavascriptInterface
    public String getShowableOffers() {
        synchronized (this) {
            // Only the first call made while offers are still requested gets past this point;
            // later or concurrent calls, and calls after setNoTracking, get "false".
            if (state != STATE_OFFERS_REQUESTED || offersClaimed) {
                return "false";
            }
            offersClaimed = true;
        }
        String offerString;
        long startTimeMs = SystemClock.elapsedRealtime();
        synchronized (ListenerRegistry.class) { // Wait for ad response
            while (response == null) {
                // The deadline is 2300 ms from entry; for example, after 800 ms the next wait is
                // 1500 ms. Wakeups and swallowed interrupts loop back and recompute the remaining
                // time.
                long timeToWait = 2300 + startTimeMs - SystemClock.elapsedRealtime();
                if (timeToWait <= 0) {
                    break;
                }
                try {
                    ListenerRegistry.class.wait(timeToWait);
                } catch (InterruptedException e) {
                }
            }
        }
        // Read once, so the check and both branches see the same response even if the field
        // changes meanwhile.
        ListenerRegistry currentResponse = response;
        PrefsStore prefs = Config.prefs;
        PrefsStore.recordEvent("ow_imp");
        // With no response or an inactive one, the impression is tagged "ALL" and no offers are
        // reported.
        if (currentResponse == null || !currentResponse.active) {
            // Builder fields are copy-on-write, and the tag list must be replaced by a mutable
            // copy before anything is added.
            impressionBuilder.copyOnWrite();
            Impression impression = (Impression) impressionBuilder.instance;
            ProtoList tags = impression.tags;
            if (!((EntryList) tags).isMutable) {
                impression.tags = ProtoParser.mutableCopy(tags);
            }
            impression.tags.add("ALL");
            offerString = "false";
        } else {
            ArrayList pending = currentResponse.pending;
            impressionBuilder.copyOnWrite();
            Impression impression = (Impression) impressionBuilder.instance;
            ProtoList tags = impression.tags;
            if (!((EntryList) tags).isMutable) {
                impression.tags = ProtoParser.mutableCopy(tags);
            }
            Collection allTags = impression.tags;
            // A null pending list or any null entry throws here, before addAll changes the tags.
            Objects.requireNonNull(pending);
            for (Object tag : pending) {
                Objects.requireNonNull(tag);
            }
            allTags.addAll(pending);
            impressionBuilder.copyOnWrite();
            impression = (Impression) impressionBuilder.instance;
            impression.bitField |= 0x20; // marks appIndex as set
            impression.appIndex = currentResponse.count;
            JSONArray jsonArray = new JSONArray();
            // Each queued string becomes one array element; for example, queued a and b give
            // ["a","b"].
            for (String queued : (ArrayList<String>) currentResponse.queued) {
                jsonArray.put(queued);
            }
            offerString = jsonArray.toString();
        }
        showTimeMs = SystemClock.elapsedRealtime();
        // Only moves forward from requested; if setNoTracking ran meanwhile, the no-tracking state
        // is kept.
        synchronized (this) {
            if (state == STATE_OFFERS_REQUESTED) {
                state = STATE_OFFERS_RECEIVED;
            }
        }
        // Non-embedded bridges queue controller task 0 at once when sending is allowed; embedded
        // bridges instead get a display duration added in sendImpression.
        if (!embedded && checkCanSend()) {
            BackgroundTask.execute(new ControllerTask(this, 0));
        }
        return offerString;
    }

    @JavascriptInterface
    public void setVisibleAppIndex(int appIndex) {
        AndroidUtils.postToMain(new SettingsStore(this, appIndex, 2));
    }

    @JavascriptInterface
    public void close() {
        AndroidUtils.postToMain(new ControllerTask(this, 1));
    }

    @JavascriptInterface
    public int getSdkVersion() {
        return 200;
    }

    @JavascriptInterface
    public void startDebugLog() {
    }

    @JavascriptInterface
    public void debugLog(String text) {
    }

    @JavascriptInterface
    public boolean openInBrowser(String url) {
        // True when UrlUtils.handleUri reports that it did not handle the parsed URI.
        return !UrlUtils.handleUri(activity, Uri.parse(url));
    }

    @JavascriptInterface
    public void showOfferWall() {
        AndroidUtils.postToMain(new ControllerTask(this, 2));
    }

    @JavascriptInterface
    public void appClicked(String packageName, String clickId, String debugData, String userAction,
            int appIndex) {
        AndroidUtils.postToMain(new FloatSpec(this, packageName, clickId, debugData, userAction,
                appIndex));
    }

    @JavascriptInterface
    public void setImpressionParams(String impDataString) {
        // The time is taken on the calling thread before posting, so the main-thread task gets the
        // moment of the call.
        long clickTime = SystemClock.elapsedRealtime();
        AndroidUtils.postToMain(new TaskRunnable(1, clickTime, this, impDataString));
    }

    /**
     * Expects Base64 text of gzip-compressed ImpData bytes. It returns null on an IOException or
     * on bad input that throws IllegalArgumentException. A parsed message that fails the
     * initialization check throws ParseException instead.
     */
    private static ImpData decodeImpData(String impDataString) {
        try {
            byte[] decodedBytes = Base64.decode(impDataString, Base64.DEFAULT);
            try (GZIPInputStream gzipStream =
                    new GZIPInputStream(new ByteArrayInputStream(decodedBytes))) {
                ProtoParser parsed = ProtoParser.parseWith(
                        ImpData.DEFAULT_INSTANCE,
                        new StreamReader(gzipStream),
                        ExtensionRegistryLite.getEmptyRegistry());
                // A null result from the check is treated as an incomplete message.
                if (parsed.getInitializationCheck(1, Boolean.TRUE, null) == null) {
                    throw new ParseException(new r0_2().getMessage());
                }
                return (ImpData) parsed;
            }
        } catch (IOException e) {
            I_2.n("Error decoding imp data " + e.getMessage());
            return null;
        } catch (IllegalArgumentException e) {
            I_2.n("Error decoding imp data " + e.getMessage());
            return null;
        }
    }
    public final void sendImpression() {
        // Unlocked early exit: there is nothing to send before offers have been received.
        if (state == STATE_OFFERS_REQUESTED) {
            return;
        }
        synchronized (this) {
            // The check and the state change sit under one lock, so at most one caller moves on to
            // send.
            if (!checkCanSend() || state == STATE_SENT_IMPRESSION) {
                return;
            }
            state = STATE_SENT_IMPRESSION;
        }
        if (embedded) {
            // Stays -1 when showTimeMs was never set.
            long duration = -1;
            if (showTimeMs > 0) {
                duration = SystemClock.elapsedRealtime() - showTimeMs;
            }
            impressionBuilder.copyOnWrite();
            Impression current = (Impression) impressionBuilder.instance;
            current.bitField |= 4; // marks durationMs as set
            current.durationMs = duration;
        }
        Impression impression = (Impression) impressionBuilder.build();
        new FetchConfigTask(impression).executeTask(new Void[0]);
    }

    /**
     * Reads the builder's current instance without building it; in the no-tracking state it is
     * always false.
     */
    private boolean checkCanSend() {
        if (state == STATE_NO_TRACKING) {
            return false;
        }
        Impression impression = (Impression) impressionBuilder.instance;
        // status must be set and be neither "error" nor "nosend"
        return (impression.bitField & 2) == 2
                && !"error".equals(impression.status)
                && !"nosend".equals(((Impression) impressionBuilder.instance).status);
    }

    /**
     * Afterwards, getShowableOffers returns "false" at its state check and checkCanSend refuses
     * sending.
     */
    public void setNoTracking() {
        synchronized (this) {
            state = STATE_NO_TRACKING;
        }
    }

    /**
     * Static accessors for tasks outside this class; setResponse stores the response on the bridge
     * and returns it unchanged.
     */
    public static ListenerRegistry setResponse(WebImpressionBridge bridge, ListenerRegistry response) {
        bridge.response = response;
        return response;
    }

    public static ActivityStateCallback getCallback(WebImpressionBridge bridge) {
        return bridge.callback;
    }

    public static ImpData parseImpData(String impDataString) {
        return decodeImpData(impDataString);
    }

    public static ImpressionBuilder getImpressionBuilder(WebImpressionBridge bridge) {
        return bridge.impressionBuilder;
    }

    public static boolean canSend(WebImpressionBridge bridge) {
        return bridge.checkCanSend();
    }

    public static Activity getActivity(WebImpressionBridge bridge) {
        return bridge.activity;
    }
}
