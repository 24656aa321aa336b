package app.adconfig;

import android.content.Context;

import ads.bridge.WrapperAdapter;

import app.interstitial.BannerController;
import app.interstitial.InterstitialOptionsBuilder;

/**
 * The banner view (app.adview.MeasuredView, the stand-in for AppBrain's banner) with the load
 * state ObjectHolder kind 25 reads: the options its controller is made with, the adapter the
 * controller drives, and the controller once made.
 */
public class MeasuredView extends app.adview.MeasuredView {
    public InterstitialOptionsBuilder optionsBuilder;
    public WrapperAdapter adapter;
    public BannerController bannerController;

    public MeasuredView(Context context) {
        super(context);
    }
}
