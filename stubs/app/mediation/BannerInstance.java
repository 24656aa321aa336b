package app.mediation;

import android.content.Context;

import app.adapter.AdapterHolder;
import app.ads.AdId;

/**
 * Stand-in for the AppBrain SDK's mediated banner (ad service, not rebuilt): adapter stays null,
 * as no network fills offline.
 */
public final class BannerInstance {
    public final Context context;
    public final AdId adId;
    public final String key;
    public final String requestId;
    /** The banner queue's listener (an app.ui7.ObjectHolder). */
    public final Object listener;
    public AdapterHolder adapter;
    public boolean released;

    public BannerInstance(Context context, AdId adId, String key, Object listener) {
        this.context = context;
        this.adId = adId;
        this.key = key;
        this.requestId = key;
        this.listener = listener;
    }

    /** Lets go of the banner. */
    public void release() {
        adapter = null;
    }
}
