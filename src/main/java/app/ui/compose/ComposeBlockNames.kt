@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PROPERTY_TYPE_ARGUMENT")

package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import android.os.Bundle
import app.design.IndexedItemLambda
import app.span.SpanText
import app.web.WebViewHolder
import app.web.WebViewSlot
import com.mohamedrejeb.richeditor.model.RichSpan
import com.mohamedrejeb.richeditor.paragraph.RichParagraph

// The members ComposeBlockLambda's kinds call under other names or shapes.

/** MeasureScope.layout with ComposeBlockLambda as the placement block. */
fun MeasureScope.layout(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, placementBlock: ComposeBlockLambda): MeasureResult =
    layout(width, height, alignmentLines) { placementBlock(this) }

/** LazyListScope.items with lowered key and content-type lambdas and a composable lambda object. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.items(count: Int, key: IndexedItemLambda, contentType: IndexedItemLambda, itemContent: app.compose.ComposableLambda) =
    items(count, { key(it)!! }, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)

/** A Compose Rich Editor paragraph's spans (RichParagraph.children). */
val RichParagraph.spans: MutableList<RichSpan> get() = children

/** Sets a Compose Rich Editor span's text. */
fun RichSpan.updateText(text: String) = SpanText.set(this, text)

/** The saved state that a new WebView restores (WebViewState.viewState). */
val WebViewHolder.savedBundle: Bundle? get() = viewState

/** The slot that publishes the created WebView to its WebViewState. */
val WebViewHolder.webViewState: WebViewSlot get() = WebViewSlot(this)

/** A Compose Rich Editor span's text, for assignment from lowered code. */
var RichSpan.text: String
    get() = SpanText.get(this)
    set(value) = updateText(value)
