@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.web

import android.webkit.WebView

/** Accompanist WebView's state and clients under the names the app's lowered WebView factory uses. */
typealias WebViewHolder = com.google.accompanist.web.WebViewState
typealias StateChromeClient = com.google.accompanist.web.AccompanistWebChromeClient
typealias StateWebViewClient = com.google.accompanist.web.AccompanistWebViewClient

/** The slot that publishes a created WebView to its WebViewState. */
class WebViewSlot(private val state: WebViewHolder) {
    fun setValue(view: WebView?) {
        state.webView = view
    }
}
