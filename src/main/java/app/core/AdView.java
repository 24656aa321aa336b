package app.core;

import android.view.View;

/**
 * A banner's ad as its banner shows it: the view, and the tag its sampled impressions are reported
 * under (the ad's request URL). The banner passes its own pause and resume on to the ad.
 */
public class AdView {
    public final View view;
    public final String sampleTag;

    public AdView(View view, String sampleTag) {
        this.view = view;
        this.sampleTag = sampleTag;
    }

    /** The banner was resumed. */
    public void onResume() {
    }

    /** The banner was paused. */
    public void onPause() {
    }

    /** The banner's resume, as BannerController calls it. */
    public final void close() {
        onResume();
    }

    /** The banner's pause, as BannerController calls it. */
    public final void click() {
        onPause();
    }
}
