package app.webview

import android.graphics.Bitmap
import androidx.navigation.NavOptionsBuilder
import app.nav2.AnchorState
import app.print.PrintViewModel
import app.route.NavRoute
import app.route.navigate as navigateTo
import stickers.StickersState

/**
 * What the web page screen's callbacks ([WebViewCallbacks]) act on: the page's view model
 * ([stateHolder], its address), the print screen's view model that takes the captured page
 * ([bitmapStore]) and the navigation to the print screen.
 */
class Context(
    @JvmField val stateHolder: WebViewRepository,
    @JvmField val bitmapStore: PrintViewModel,
    private val navController: AnchorState,
) : StickersState {
    /** Navigates to route; builder sets the navigation options. */
    override fun onNavigate(route: Any, builder: NavOptionsBuilder.() -> Unit) {
        navController.navigateTo(route as NavRoute, builder)
    }
}

/** Makes the captured page the picture to print, under the name the web page screen calls it by. */
fun PrintViewModel.put(bitmap: Bitmap) = selectBitmap(bitmap)
