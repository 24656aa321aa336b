/*
 * A nonzero mode also posts a TaskRunner built from this task to the owner's container, 2.5
 * seconds after starting the load. Mode 0 throws the fetched value away.
 */
package app.interstitial;

import app.ui7.TaskRunner;

/** Fetches the offerwall URL and, unless mode is 0, loads it in the web view. */
public final class WebLoadTask implements Runnable {

    public final int mode;
    public final OfferwallFragment owner;

    public WebLoadTask(OfferwallFragment offerwallFragment, int mode) {
        this.mode = mode;
        this.owner = offerwallFragment;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                owner.loader.fetchUrl();
                break;
            }
            default: {
                // fetchUrl's result is cast to a String before it is loaded.
                String url = (String) owner.loader.fetchUrl();
                owner.webView.loadUrl(url);
                owner.container.postDelayed(new TaskRunner(this, 17), 2500L);
                break;
            }
        }
    }
}
