/*
 * Dispatches one untyped argument by the stored arity code: 1 renders a WebView to a bitmap, 2
 * swaps the state's URL while keeping its eventFlow, and anything else takes the argument as a
 * bitmap. Bitmaps are stored on the receiver before the offerwall is shown.
 */
package app.webview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.webkit.WebView
import app.defaults.OfferwallLauncher
import app.ocr2.SwitchLambda

internal class WebViewCallbacks(
    private val receiver: Context,
    private val arity: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (arity) {
            1 -> onClickPrintWebView(p1 as WebView)
            2 -> setUrl(p1 as String)
            else -> onGetBitmap(p1 as Bitmap)
        }
    }
    private fun onGetBitmap(bitmap: Bitmap) {
        receiver.bitmapStore.put(bitmap)
        OfferwallLauncher.showOfferwall(false, SwitchLambda(receiver, 6), 3)
    }
    private fun onClickPrintWebView(webView: WebView) {
        // Failures, such as createBitmap rejecting a zero height, are swallowed silently.
        runCatching {
            val scale = webView.scale
            val webViewHeight = webView.contentHeight
            // For example, content height 1000 at scale 1.5 rounds to a 1500-pixel-high bitmap.
            val calculatedBitmapHeight = Math.round(webViewHeight * scale)
            val bitmap =
                Bitmap.createBitmap(webView.width, calculatedBitmapHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            webView
                .draw(canvas)
            onGetBitmap(bitmap)
        }
    }
    private fun setUrl(url: String) {
        val stateHolder = receiver.stateHolder
        val eventFlow = (stateHolder.currentState() as Style).eventFlow
        stateHolder.setState(Style(url, eventFlow))
    }
}
