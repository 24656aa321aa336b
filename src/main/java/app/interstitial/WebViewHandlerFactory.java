package app.interstitial;

import android.webkit.WebView;

import app.view.ViewWithTag;

/**
 * An {@link AdSizeChooser} that returns the same handler for a {@link WebView} for any non-zero
 * size.
 */
public final class WebViewHandlerFactory extends AdSizeChooser {
  public final WebViewLifecycle handler;

  public WebViewHandlerFactory(WebView webView, String tag) {
    // The same WebView serves as both the view and the wrapped WebView.
    this.handler = new WebViewLifecycle(webView, tag, webView);
  }

  @Override
  public final ViewWithTag createAd(int width, int height) {
    // A zero width or height gives null; any other size returns the one shared handler.
    if ((width == 0) || (height == 0)) {
      return null;
    }
    return handler;
  }
}
