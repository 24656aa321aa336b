// Stand-in for the callback of AppBrain's tile loader (ad service, not rebuilt): hands the loaded
// tile (an AdSizeChooser, or null) to the banner's result handler.
package app.interstitial;

import android.content.Context;

import app.imageload.ResultCallback;

public final class TileLoaderCallback implements ResultCallback {
    public final Context context;
    public final InterstitialController listener;
    public final ResultCallback target;

    public TileLoaderCallback(Context context, InterstitialController listener, ResultCallback target) {
        this.context = context;
        this.listener = listener;
        this.target = target;
    }

    @Override
    public void accept(Object result) {
        target.accept(result);
    }
}
