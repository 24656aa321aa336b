// Stand-in for the offerwall's page-progress notice (AppBrain ad service, not rebuilt): once the
// page is far enough along, the loading card is hidden.
package progress;

import android.view.View;

import app.interstitial.AlertChromeClient;

public final class ProgressRunnable implements Runnable {
    public final AlertChromeClient client;
    public final int progress;
    public final int kind;

    public ProgressRunnable(AlertChromeClient client, int progress, int kind) {
        this.client = client;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (client.owner.container != null) {
            client.owner.container.setVisibility(View.GONE);
        }
    }
}
