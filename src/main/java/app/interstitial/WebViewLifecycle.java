/*
 * A ViewWithTag that forwards resume and pause to the WebView given at construction, which may
 * differ from the wrapped view. Each call first fetches the DeviceInfo instance cast to
 * DeviceInfoImpl.
 */
package app.interstitial;

import android.view.View;
import android.webkit.WebView;

import app.imageload.DeviceInfo;
import app.imageload.DeviceInfoImpl;
import app.view.ViewWithTag;

public final class WebViewLifecycle extends ViewWithTag {
  public final WebView webView;

  public WebViewLifecycle(View view, String tag, WebView webView) {
    super(view, tag);
    this.webView = webView;
  }

  @Override
  public final void onResume() {
    ((DeviceInfoImpl) DeviceInfo.getInstance()).getClass();
    webView.onResume();
  }

  @Override
  public final void onPause() {
    ((DeviceInfoImpl) DeviceInfo.getInstance()).getClass();
    webView.onPause();
  }
}
