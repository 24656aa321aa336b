/*
 * Packs four unrelated callbacks into one Function1 whose seven constructor slots are
 * reinterpreted according to mode. Mode 0 places box children, mode 1 builds and configures a
 * WebView, mode 2 appends an HTML text node to a paragraph model, and any other mode declares the
 * items of a lazy list of print modes. Each branch casts the slots to the types its creator
 * stored, so a slot's name says nothing about its content outside that branch. BoxMeasurePolicy
 * creates mode 0, passing placeables, measurables, the measure scope, two size refs and itself, in
 * that order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import app.async.TaskScope
import app.compose.LayoutScope
import app.compose.Measurable
import app.compose.MeasureScope
import app.compose.Placeable
import app.composable.ComposableLambdaImpl
import app.composable.ComposableLambdaSupport
import app.design.LazyListScope
import app.design.LazyListScopeImpl
import app.drag.DragState
import app.html.HtmlTags
import app.design.IndexedItemLambda
import app.paragraph.ParagraphSpan
import app.print.PrintState
import app.frame.MutableState2
import app.frame.State
import app.span.AnnotatedSpan
import app.text.TextCleaner
import app.ui.list.ListItemContent
import app.ui.list.PrintModesActions
import app.ui.list.PrintModesState
import app.ui.list.ValueSelector
import app.web.StateChromeClient
import app.web.StateWebViewClient
import app.web.WebViewHolder
import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import java.util.regex.Pattern

class ComposeBlockLambda(
    val placeables: Any?,
    val measurables: Any?,
    val builder: Any?,
    val state: Any?,
    val result: Any?,
    val items: Any?,
    val mode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (this.mode) {
            0 -> {
                val scope = value as LayoutScope
                @Suppress("UNCHECKED_CAST")
                val placeables = this.placeables as Array<Placeable?>
                val measurables = this.measurables as List<*>
                val measureScope = this.builder as MeasureScope
                val width = this.state as Ref.IntRef
                val height = this.result as Ref.IntRef
                val policy = this.items as BoxMeasurePolicy
                var index = 0
                // Walks placeables and measurables in parallel by index; every slot must be filled
                // by then, since each entry is cast to a non-null Placeable.
                for (placeable in placeables) {
                    BoxPlacement.placeInBox(
                        scope,
                        placeable as Placeable,
                        measurables[index] as Measurable,
                        measureScope.layoutDirection,
                        width.element,
                        height.element,
                        policy.alignment
                    )
                    index++
                }
                return Unit
            }
            1 -> {
                val context = value as Context
                // A supplied factory may return null, and a plain WebView is then created for the
                // context.
                @Suppress("UNCHECKED_CAST")
                val builder = this.placeables as ((Context) -> WebView?)?
                val view = builder?.invoke(context) ?: WebView(context)
                @Suppress("UNCHECKED_CAST")
                val update = this.measurables as (WebView) -> Unit
                // The update callback runs before layout params and clients are applied, so those
                // later assignments replace any it makes to the same properties.
                update(view)
                val layoutParams = this.builder as FrameLayout.LayoutParams
                view.layoutParams = layoutParams
                val holder = this.state as WebViewHolder
                val saved = holder.savedBundle
                if (saved != null) {
                    view.restoreState(saved)
                }
                view.setWebChromeClient(this.result as StateChromeClient)
                view.setWebViewClient(this.items as StateWebViewClient)
                // The holder's state receives the view only after it is fully configured, and the
                // same view is returned to the caller.
                holder.webViewState.setValue(view)
                return view
            }
            2 -> {
                val text = value as String
                // When this flag is set, the text node is ignored entirely.
                val skipSpacing = this.placeables as Ref.BooleanRef
                if (!skipSpacing.element) {
                    @Suppress("UNCHECKED_CAST")
                    val bufferEntries = this.measurables as List<Pair<*, *>>
                    // Only the last buffered entry matters: if its first element names a tag in
                    // HtmlTags.blockTags, the text node is skipped.
                    val last = bufferEntries.lastOrNull()
                    val lastText = last?.first as String?
                    if (lastText !in HtmlTags.blockTags) {
                        val sb = this.builder as StringBuilder
                        val lastChar = if (sb.isEmpty()) null else sb[sb.length - 1]
                        // Leading whitespace is dropped when the text so far ends in a space or line break.
                        val trimLeading = lastChar == ' ' || lastChar == '\n'
                        var cleaned = text.replace('\n', ' ')
                        // Newlines have become spaces, and each whitespace run is now collapsed to
                        // one space, so "a\n\n  b" becomes "a b".
                        cleaned = Pattern.compile("\\s+").matcher(cleaned).replaceAll(" ")
                        if (trimLeading) {
                            cleaned = cleaned.trimStart()
                        }
                        val normalized = TextCleaner.normalizer.normalize(cleaned)
                        if (normalized.isNotEmpty()) {
                            @Suppress("UNCHECKED_CAST")
                            val currentTag = this.state as Ref.ObjectRef<Any?>
                            // After an inline tag, whitespace-only text is dropped; other text
                            // clears the current tag and span and opens a new ParagraphSpan, so it
                            // starts a fresh paragraph.
                            if (currentTag.element in HtmlTags.inlineTags) {
                                if (normalized.isBlank()) return Unit
                                currentTag.element = null
                                @Suppress("UNCHECKED_CAST")
                                (this.result as Ref.ObjectRef<Any?>).element = null
                                @Suppress("UNCHECKED_CAST")
                                val list = this.items as MutableList<Any?>
                                list.add(ParagraphSpan(null, null, 15))
                            }
                            sb.append(normalized)
                            @Suppress("UNCHECKED_CAST")
                            val rootList = this.items as MutableList<Any?>
                            // Text arriving before any paragraph exists creates one to attach to.
                            if (rootList.isEmpty()) {
                                rootList.add(ParagraphSpan(null, null, 15))
                            }
                            val paragraph = rootList.last() as ParagraphSpan
                            // The current span is reused across consecutive text nodes until this
                            // ref is cleared; a new one is created only when it is null.
                            @Suppress("UNCHECKED_CAST")
                            val node = this.result as Ref.ObjectRef<Any?>
                            val span = node.element as AnnotatedSpan?
                                ?: AnnotatedSpan(paragraph, null, null, 0L, null, null, 251)
                            val children = span.children
                            // A span without children absorbs the text directly; once it has
                            // children, the text becomes a new child span so their order is kept.
                            if (children.isEmpty()) {
                                span.updateText(span.text + normalized)
                            } else {
                                val child = AnnotatedSpan(paragraph, null, null, 0L, null, null, 251)
                                child.text = normalized
                                children.add(child)
                            }
                            // A newly created span is remembered and attached to the paragraph
                            // once, so later text extends it instead of adding it again.
                            if (node.element == null) {
                                node.element = span
                                paragraph.spans.add(span)
                            }
                        }
                    }
                }
                return Unit
            }
            else -> {
                // The item count comes from a single read of the printModes list, and all three
                // item lambdas close over that same list.
                val scope = value as LazyListScope
                @Suppress("UNCHECKED_CAST")
                val printModes = (this.placeables as State<PrintState>).value.printModes
                val keySelector = ValueSelector.ITEM
                val actions = this.measurables as DragState
                val itemsAction = this.builder as PrintModesActions
                val scopeHolder = this.state as TaskScope
                val sizeState = this.result as PrintModesState
                val dimensions = this.items as MutableState2<*>
                val typeSelector = ValueSelector.SECTION
                val count = printModes.size
                // Two IndexedItemLambda instances over the list, one with ValueSelector.ITEM and
                // one with ValueSelector.SECTION, become the second and third arguments of items.
                val itemBlock = IndexedItemLambda(5, printModes, keySelector)
                val sectionBlock = IndexedItemLambda(6, printModes, typeSelector)
                val content = ListItemContent(printModes, actions, itemsAction, scopeHolder, sizeState, dimensions)
                @Suppress("UNUSED_VARIABLE")
                val marker = ComposableLambdaSupport.marker
                // The row content is wrapped as a composable lambda; the scope must be a
                // LazyListScopeImpl for the items call below.
                val composable = ComposableLambdaImpl(content, true, -632812321)
                (scope as LazyListScopeImpl).items(count, itemBlock, sectionBlock, composable)
                return Unit
            }
        }
    }
}
