package app.compose4

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState

/** Material's button elevation under the name the lowered button calls use. */
typealias ButtonElevation = androidx.compose.material.ButtonElevation

/** Material's button colours under the name the lowered button calls use. */
typealias ButtonColors = androidx.compose.material.ButtonColors

/** Material's button size minimums. */
object ButtonSizes {
    val minWidth = ButtonDefaults.MinWidth
    val minHeight = ButtonDefaults.MinHeight
}

/** Material's typography composition local, as the button content reads it. */
object TypographyLocals {
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    @JvmField val localTypography = androidx.compose.material.LocalTypography
}

/**
 * Material's Button with the composer, changed flags and defaults mask the lowered code passes;
 * every argument is given, so the mask has nothing to fill in.
 */
@Suppress("UNCHECKED_CAST")
fun Button(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    interactionSource: MutableInteractionSource?,
    elevation: ButtonElevation?,
    shape: Shape,
    border: BorderStroke?,
    colors: ButtonColors,
    contentPadding: PaddingValues,
    content: (RowScope, Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val rowContent: @Composable RowScope.() -> Unit = { content(this, currentComposer, 0) }
    val body: @Composable () -> Unit = {
        androidx.compose.material.Button(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, rowContent)
    }
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}

/**
 * Accompanist's WebView (the form with layout params) with the composer, changed flags and
 * defaults mask the lowered code passes.
 */
@Suppress("UNCHECKED_CAST")
fun WebView(
    state: WebViewState,
    layoutParams: FrameLayout.LayoutParams,
    modifier: Modifier,
    captureBackPresses: Boolean,
    navigator: WebViewNavigator,
    onCreated: (android.webkit.WebView) -> Unit,
    onDispose: (android.webkit.WebView) -> Unit,
    client: AccompanistWebViewClient,
    chromeClient: AccompanistWebChromeClient,
    factory: ((Context) -> android.webkit.WebView)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        com.google.accompanist.web.WebView(state, layoutParams, modifier, captureBackPresses, navigator, onCreated, onDispose, client, chromeClient, factory)
    }
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** Foundation's Row with the lowered content lambda, composer and changed flags. */
@Suppress("UNCHECKED_CAST")
fun Row(
    modifier: Modifier,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    content: (RowScope, Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val rowContent: @Composable RowScope.() -> Unit = { content(this, currentComposer, 0) }
    val body: @Composable () -> Unit = {
        androidx.compose.foundation.layout.Row(modifier, horizontalArrangement, verticalAlignment, rowContent)
    }
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** Material's ProvideTextStyle with a composable lambda the lowered code built. */
@Suppress("UNCHECKED_CAST")
fun ProvideTextStyle(value: TextStyle, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
    val inner: @Composable () -> Unit = { content(currentComposer, 0) }
    val body: @Composable () -> Unit = {
        androidx.compose.material.ProvideTextStyle(value, inner)
    }
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}
