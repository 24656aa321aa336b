// AppBrain's JavaScript bridge of the offerwall page under its SDK name (ad service, not rebuilt):
// com.appbrain.web.WebImpressionBridge, with the short names its tasks call.
package com.appbrain.a;

import android.app.Activity;

import app.ads.AdId;
import app.interstitial.ActivityStateCallback;
import app.interstitial.ListenerRegistry;
import app.messages.ImpressionResult;
import com.appbrain.web.WebImpressionBridge;
import model.ImpressionBuilder;

public final class c_2 extends WebImpressionBridge {
    public c_2(Activity activity, boolean embedded, ActivityStateCallback callback, AdId adId) {
        super(activity, embedded, callback, adId);
    }

    /** Sends the impression (when the page pauses). */
    public void a() {
        sendImpression();
    }

    public static ImpressionBuilder a(WebImpressionBridge bridge) {
        return getImpressionBuilder(bridge);
    }

    public static ActivityStateCallback c(WebImpressionBridge bridge) {
        return getCallback(bridge);
    }

    public static ListenerRegistry a(WebImpressionBridge bridge, ListenerRegistry response) {
        return setResponse(bridge, response);
    }

    public static ImpressionResult a(String impData) {
        return parseImpData(impData);
    }
}
