// Stand-in for AppBrain's JavaScript bridge of the offerwall page (ad service, not rebuilt): the
// page scripts find it as window.adApi; it offers them nothing and tracks nothing.
package com.appbrain.a;

import android.app.Activity;

public final class c_2 {
    public final Activity activity;
    public final boolean offerwall;
    public final Object callback;
    public final Object adId;
    public boolean noTracking;

    public c_2(Activity activity, boolean offerwall, Object callback, Object adId) {
        this.activity = activity;
        this.offerwall = offerwall;
        this.callback = callback;
        this.adId = adId;
    }

    public void setNoTracking() {
        noTracking = true;
    }

    /** Called when the page pauses; nothing is pending. */
    public void a() {
    }
}
