/*
 * A WebChromeClient that confirms JavaScript alerts at once, so no dialog appears, and marks
 * console messages as handled.
 */
package app.interstitial;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ScreenWebChromeClient extends WebChromeClient {
    @Override // android.webkit.WebChromeClient
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Confirming right away lets the page's script go on without any alert being shown.
        result.confirm();
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        consoleMessage.sourceId();
        consoleMessage.lineNumber();
        consoleMessage.message();
        // Returning true marks the message handled, so WebView does not do its default console
        // logging for it.
        return true;
    }
}
