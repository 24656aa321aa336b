// Stand-in for the offerwall page's WebViewClient (AppBrain ad service, not rebuilt): the page
// stays in the WebView; no links are handed to the store.
package app.interstitial;

import android.webkit.WebViewClient;

public final class OfferwallWebViewClient extends WebViewClient {
    public final OfferwallFragment owner;

    public OfferwallWebViewClient(OfferwallFragment owner) {
        this.owner = owner;
    }
}
