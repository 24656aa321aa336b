package app.imageload;

import app.interstitial.ResultHolder;

/**
 * Stand-in for the AppBrain SDK's offerwall preload state (ad service, not rebuilt): the preloader
 * TaskRunner's kind 16 sets.
 */
public final class LoaderState {
    public ResultHolder holder;
}
