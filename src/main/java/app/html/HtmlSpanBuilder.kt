/*
 * Turns each opening HTML tag into the rich-text model and also builds the composable content
 * lambdas for several screens. HtmlSpanBuilder is called once per opening tag and shares its state
 * with its caller through the references it is given: the tag stack, a list flag, the text buffer,
 * the paragraph list, the currently open span and the last closed tag. Block tags start a new
 * RichParagraph, inline tags nest RichSpans under the open span, and br splits the current
 * paragraph. The top-level functions return lambdas that remember their click and keyboard
 * actions, keyed on the values those actions capture, so each action is rebuilt only when one of
 * those values changes.
 */
package app.html

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.sp
import app.action.UiAction
import app.design.SheetButtons
import app.design.mergeSpanStyles
import app.dialog.MainDialog
import app.format.PageFormatter
import app.image.ImageScreenDefaults
import app.image.ImageViewModel
import app.image.loadImage
import app.main.MainScreenDefaults
import app.main.MainScreenState
import app.main.StartRoute
import app.navigation.NavigationGraph
import app.navigation.ScreenNavigator
import app.pager.PagerActions
import app.pager.PagerOverlay
import app.pager.PagerPage
import app.pager.PagerUiState
import app.paragraph.BulletParagraph
import app.paragraph.EmptyParagraph
import app.paragraph.NumberedParagraph
import app.paragraph.ParagraphType
import app.preview.ImagePreview
import app.print.PrintModeDefaults
import app.print.PrintModeItem
import app.printing.PrintViewModel
import app.query.QueryAction
import app.richtext.RichParagraph
import app.richtext.span.CodeSpanStyle
import app.richtext.span.DefaultSpanStyle
import app.richtext.span.LinkSpanStyle
import app.richtext.span.RichSpan
import app.richtext.span.RichSpanStyle
import app.search.SearchBarDefaults
import app.settings.PageSettings
import app.sheet.FocusAction
import app.sheet.SearchAction
import app.source.ImageSource
import app.title.TitleText
import app.ui.buttons.PainterIconButton
import app.ui.buttons.ToolbarIconButton
import app.ui.components.AppIconButton
import app.ui.components.AppTextField
import app.ui.components.AppTitle
import kotlin.jvm.internal.Ref

/**
 * Handles an opening HTML tag: records it on the tag stack, parses its inline CSS
 * and appends the matching paragraphs and spans.
 */
class HtmlSpanBuilder(
    private val tagStack: ArrayList<Pair<String, Map<String, String>>>,
    private val state: Ref.BooleanRef,
    private val textBuilder: StringBuilder,
    private val spanList: ArrayList<RichParagraph>,
    private val currentSpan: Ref.ObjectRef<RichSpan?>,
    private val lastClosedTag: Ref.ObjectRef<String?>
) : (String, Map<String, String>, Boolean) -> Unit {
    /**
     * Pushes the tag, parses its inline CSS into a SpanStyle, then takes one of three paths: block
     * tags open a paragraph, inline tags nest a span, and br starts a new paragraph. The caller's
     * references carry the parse state from one call to the next.
     */
    override fun invoke(tag: String, attributes: Map<String, String>, isVoid: Boolean) {
        // Every tag is pushed before anything else, void ones included, so that when an li is
        // handled its list parent sits one slot below it at lastIndex - 1.
        tagStack.add(tag to attributes)
        // A list tag only raises the flag and returns early, so it skips the lastClosedTag reset
        // at the end of the method.
        if (tag == "ul" || tag == "ol") {
            state.element = true
            return
        }
        // Parses the declarations by splitting on ";" and then on ":". Keys and values are trimmed
        // but not lowercased, and a declaration whose value holds another colon splits into more
        // than two parts and is dropped. For example, "color: red; font-size:12" gives {color=red,
        // font-size=12}. If a key repeats, associate keeps the last value, and a missing style
        // attribute gives an empty map.
        val style = attributes["style"]?.let { css ->
            css.split(";")
                .map { it.split(":") }
                .filter { it.size == 2 }
                .associate { it[0].trim() to it[1].trim() }
        } ?: emptyMap()

        // When the property is absent or parseColor gives null, the color stays Unspecified so
        // that the merged tag style can still supply one.
        val color = style["color"]?.let { CssParser.parseColor(it) } ?: Color.Unspecified
        // The bare number is taken as sp, so "14" becomes 14.sp.
        val fontSize = style["font-size"]?.let { CssParser.parseFloat(it) }?.sp ?: TextUnit.Unspecified
        // The value is lowercased first, so "BOLD" matches. "bolder" and "lighter" map to the
        // fixed weights W900 and W100, not to weights relative to the parent. An unknown value
        // gives null, which leaves the weight unset.
        val fontWeight = when (style["font-weight"]?.lowercase()) {
            "bolder" -> FontWeight.W900
            "medium" -> FontWeight.W500
            "normal" -> FontWeight.W400
            "extrabold" -> FontWeight.W800
            "100" -> FontWeight.W100
            "200" -> FontWeight.W200
            "300" -> FontWeight.W300
            "400" -> FontWeight.W400
            "500" -> FontWeight.W500
            "600" -> FontWeight.W600
            "700" -> FontWeight.W700
            "800" -> FontWeight.W800
            "900" -> FontWeight.W900
            "bold" -> FontWeight.W700
            "black" -> FontWeight.W900
            "lighter" -> FontWeight.W100
            "semibold" -> FontWeight.W600
            else -> null
        }
        // Unlike font-weight, this value is not lowercased, so "Italic" falls through to null.
        // "oblique" is treated as italic.
        val fontStyle = when (style["font-style"]) {
            "normal" -> FontStyle.Normal
            "italic", "oblique" -> FontStyle.Italic
            else -> null
        }
        val letterSpacing = style["letter-spacing"]?.let { CssParser.parseFloat(it) }?.sp ?: TextUnit.Unspecified
        // A numeric value, with or without "%", is divided by 100, so both "30%" and "30" give
        // BaselineShift(0.3f). The keywords are matched against the untrimmed value.
        val baselineShift = style["baseline-shift"]?.let { shift ->
            val percent = shift.trim().removeSuffix("%").toFloatOrNull()
            if (percent != null) {
                BaselineShift(percent / 100f)
            } else {
                when (shift) {
                    "super" -> BaselineShift.Superscript
                    "sub" -> BaselineShift.Subscript
                    "baseline" -> BaselineShift.None
                    else -> null
                }
            }
        }
        // "background" is tried first. If it is missing or does not parse as a color,
        // "background-color" is used instead.
        val background = style["background"]?.let { CssParser.parseColor(it) }
            ?: style["background-color"]?.let { CssParser.parseColor(it) }
            ?: Color.Unspecified
        // Only exact strings match, and both orderings of "underline line-through" give the same
        // combined decoration.
        val textDecoration = when (style["text-decoration"]) {
            "line-through" -> TextDecoration.LineThrough
            "underline" -> TextDecoration.Underline
            "underline line-through", "line-through underline" ->
                TextDecoration.combine(listOf(TextDecoration.Underline, TextDecoration.LineThrough))
            else -> null
        }
        // "color x y" / "x y color", optionally with a blur radius after the offsets
        val shadow = style["text-shadow"]?.let { value ->
            val parts = value.split(' ').filter { !it.isBlank() }
            // Only three or four tokens are accepted. For example, "red 2 3" gives the color red,
            // offset (2,3) and blur 0, while "2 3 4 red" gives offset (2,3), blur 4 and the color
            // taken from the last token.
            if (parts.size != 3 && parts.size != 4) return@let null
            val leadingColor = CssParser.parseColor(parts[0])
            // If the first token is not a color, the last token must be one, otherwise no shadow
            // is produced.
            val shadowColor = leadingColor ?: CssParser.parseColor(parts[parts.size - 1]) ?: return@let null
            // This skips the leading color token so that the offsets are read from the positions
            // that follow it.
            val start = if (leadingColor != null) 1 else 0
            val offsetX = CssParser.parseFloat(parts[start]) ?: return@let null
            val offsetY = CssParser.parseFloat(parts[start + 1]) ?: return@let null
            // A blur radius is read only in the four-token form. With three tokens the blur
            // defaults to 0f.
            val blurRadius = if (parts.size == 4) CssParser.parseFloat(parts[start + 2]) ?: return@let null else 0f
            Shadow(shadowColor, Offset(offsetX, offsetY), blurRadius)
        }
        // Properties that were not set stay Unspecified or null, so mergeSpanStyles below can fill
        // them from the tag's default style.
        val spanStyle = SpanStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            letterSpacing = letterSpacing,
            baselineShift = baselineShift,
            background = background,
            textDecoration = textDecoration,
            shadow = shadow
        )
        // This is the default style for the tag name, which may be absent. It is merged with the
        // inline CSS style for both block and inline spans.
        val tagStyle = TagStyles.styles[tag]

        // For a block tag, a space is appended to the text buffer as a separator, and a new
        // paragraph is created with the block's paragraph style.
        if (BlockTags.tags.contains(tag)) {
            textBuilder.append(' ')
            val paragraph = RichParagraph()
            var type: ParagraphType = EmptyParagraph()
            // An li clears the flag set by its list tag and takes its paragraph type from the tag
            // directly below it on the stack. An li with no list parent, or at the bottom of the
            // stack, stays an EmptyParagraph.
            if (tag == "li") {
                state.element = false
                val parent = tagStack.getOrNull(tagStack.lastIndex - 1)
                if (parent != null) {
                    type = when (parent.first) {
                        "ul" -> BulletParagraph()
                        "ol" -> NumberedParagraph(1)
                        else -> EmptyParagraph()
                    }
                }
            }
            val textAlign = when (style["text-align"]) {
                "center" -> TextAlign.Center
                "justify" -> TextAlign.Justify
                "left" -> TextAlign.Left
                "right" -> TextAlign.Right
                else -> TextAlign.Unspecified
            }
            val textDirection = when (style["direction"]) {
                "ltr" -> TextDirection.Ltr
                "rtl" -> TextDirection.Rtl
                else -> TextDirection.Unspecified
            }
            // A missing, blank or "normal" value gives Unspecified. A bare number is a multiplier
            // in em, so "1.5" gives 1.5.em, and any other value is handed to parseTextUnit.
            val cssLineHeight = style["line-height"]
            val lineHeight = when {
                cssLineHeight == null -> TextUnit.Unspecified
                cssLineHeight.isBlank() || cssLineHeight == "normal" -> TextUnit.Unspecified
                cssLineHeight.toFloatOrNull() != null -> cssLineHeight.toFloat().em
                else -> CssParser.parseTextUnit(cssLineHeight)
            }
            // A blank value is ignored. The same indent is used for the first line and for the
            // rest, so the whole paragraph is shifted.
            val textIndent = style["text-indent"]?.takeIf { !it.isBlank() }?.let { value ->
                val indent = CssParser.parseTextUnit(value)
                if (!indent.isUnspecified) TextIndent(indent, indent) else null
            }
            paragraph.paragraphStyle = ParagraphStyle(
                textAlign = textAlign,
                textDirection = textDirection,
                lineHeight = lineHeight,
                textIndent = textIndent
            )
            paragraph.type = type
            spanList.add(paragraph)
            val span = RichSpan(paragraph)
            span.spanStyle = mergeSpanStyles(spanStyle, tagStyle)
            // A span is attached only when its merged style differs from an empty SpanStyle.
            // Otherwise the open span is cleared, so the next inline tag attaches straight to the
            // paragraph.
            if (span.spanStyle != SpanStyle()) {
                currentSpan.element = span
                paragraph.children.add(span)
            } else {
                currentSpan.element = null
            }
        } else if (tag != "br") {
            // Text following a closed block element starts a new paragraph
            if (lastClosedTag.element.let { it != null && it in BlockTags.tags }) {
                lastClosedTag.element = null
                currentSpan.element = null
                spanList.add(RichParagraph())
            }
            // An a tag without href still gets a link style, carrying an empty string.
            val richSpanStyle: RichSpanStyle = when (tag) {
                "a" -> LinkSpanStyle(attributes["href"] ?: "")
                "code", "code-span" -> CodeSpanStyle()
                else -> DefaultSpanStyle
            }
            // An inline tag that appears before any block tag needs a paragraph to hold its span.
            if (spanList.isEmpty()) {
                spanList.add(RichParagraph())
            }
            val paragraph = spanList.last()
            val span = RichSpan(paragraph)
            span.spanStyle = mergeSpanStyles(spanStyle, tagStyle)
            span.richSpanStyle = richSpanStyle
            // If a span is open, the new span becomes its child and records it as parent.
            // Otherwise it is added directly to the last paragraph. Either way it becomes the open
            // span, so the next inline tag nests inside it.
            val parentSpan = currentSpan.element
            if (parentSpan != null) {
                span.parent = parentSpan
                parentSpan.children.add(span)
            } else {
                paragraph.children.add(span)
            }
            currentSpan.element = span
        }
        // A br appends a separator space and starts a paragraph that copies the last paragraph's
        // style, so alignment and indent carry onto the next line. The open span is cleared, so
        // the following text does not nest under the span from the previous line.
        if (tag == "br") {
            textBuilder.append(' ')
            if (spanList.isEmpty()) {
                spanList.add(RichParagraph())
            }
            val lastParagraph = spanList.last()
            spanList.add(RichParagraph(paragraphStyle = lastParagraph.paragraphStyle))
            currentSpan.element = null
        }
        // This runs for every tag except ul and ol, so any later inline tag no longer counts as
        // following a closed block.
        lastClosedTag.element = null
    }
}

/**
 * Returns sheet content that shows SheetButtons with a cancel action and a submit action for a
 * String value. The submit action is remembered with value as a key, so it is rebuilt whenever the
 * text changes and always captures the latest value.
 */
fun textInputSheetContent(
    onValueChange: (String) -> Unit,
    onDismiss: () -> Unit,
    value: String,
    onConfirm: (String) -> Unit,
    confirmText: String,
    focusRequester: FocusRequester
): @Composable ColumnScope.() -> Unit = {
    val onCancel = remember(onValueChange, onDismiss) { FocusAction(focusRequester, onValueChange, onDismiss, 0) }
    val onSubmit = remember(value, onDismiss, onConfirm) { UiAction(focusRequester, value, onDismiss, onConfirm, 6) }
    SheetButtons(onCancel, onSubmit, confirmText)
}

/**
 * This is the TextFieldValue form of the sheet content. Its actions are keyed the same way, so a
 * submit carries the current text together with its selection.
 */
fun textFieldSheetContent(
    onValueChange: (TextFieldValue) -> Unit,
    onDismiss: () -> Unit,
    value: TextFieldValue,
    onConfirm: (TextFieldValue) -> Unit,
    confirmText: String,
    focusRequester: FocusRequester
): @Composable ColumnScope.() -> Unit = {
    val onCancel = remember(onValueChange, onDismiss) { FocusAction(focusRequester, onValueChange, onDismiss, 1) }
    val onSubmit = remember(value, onDismiss, onConfirm) { UiAction(focusRequester, value, onDismiss, onConfirm, 7) }
    SheetButtons(onCancel, onSubmit, confirmText)
}

/**
 * When searchActive is true, the lambda shows a focused text field and a clear button. Otherwise
 * it shows the title with a button to open the search.
 */
fun searchBarContent(
    focusRequester: FocusRequester,
    onSearch: (TextFieldValue) -> Unit,
    query: TextFieldValue,
    onSearchActiveChange: (Boolean) -> Unit,
    onQueryChange: (TextFieldValue) -> Unit,
    title: String
): @Composable (Boolean) -> Unit = { searchActive ->
    if (searchActive) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // The Done action is keyed on query, so pressing the IME Done key acts on the text
            // currently in the field and not on an earlier value.
            val onDone = remember(onSearch, query, onSearchActiveChange) {
                SearchAction(2, query, onSearchActiveChange, onSearch)
            }
            AppTextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier.weight(1f).focusRequester(focusRequester),
                label = SearchBarDefaults.label,
                trailingIcon = SearchBarDefaults.trailingIcon,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = onDone),
                singleLine = true
            )
            val onClear = remember(onSearch, query, onSearchActiveChange) {
                QueryAction(onSearch, query, onSearchActiveChange, 13)
            }
            AppIconButton(onClick = onClear, painter = painterResource(2131231087))
        }
        // The effect starts each time the active branch enters composition, because leaving that
        // branch disposes it. So every time the search opens, the field asks for focus again.
        LaunchedEffect(focusRequester) { focusRequester.requestFocus() }
    } else {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppTitle(icon = SearchBarDefaults.titleIcon, title = { TitleText(title) })
            val onOpenSearch = remember(onSearchActiveChange) { C0.h0_2(7, onSearchActiveChange) }
            ToolbarIconButton(onClick = onOpenSearch, imageVector = b1.a_2.o0())
        }
    }
}

/**
 * Returns screen content that crossfades between bitmap values, fades a loading indicator in and
 * out according to loadingState, and runs loadImage.
 */
fun imageScreenContent(
    bitmapState: MutableState<n0.D_2>,
    viewModel: ImageViewModel,
    selectionState: MutableState<*>,
    loadingState: MutableState<Boolean>,
    source: ImageSource,
    context: Context
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Box(Modifier.fillMaxSize().padding(paddingValues)) {
        // Crossfade animates whenever the value held in bitmapState changes, passing each value it
        // shows to ImagePreview.
        Crossfade(targetState = bitmapState.value, label = "") { bitmap ->
            ImagePreview(bitmap, viewModel, selectionState, loadingState, bitmapState)
        }
    }
    AnimatedVisibility(
        visible = loadingState.value,
        enter = fadeIn(),
        exit = fadeOut(),
        content = ImageScreenDefaults.loadingContent
    )
    LaunchedEffect(bitmapState.value) { loadImage(source, context, bitmapState) }
}

/**
 * Returns screen content with a full-size horizontal pager, a gradient shadow along the bottom
 * edge, and an overlay that is shown while uiState.showOverlay is true.
 */
fun pagerScreenContent(
    uiState: PagerUiState,
    pagerState: PagerState,
    actions: PagerActions,
    formatter: PageFormatter,
    settings: PageSettings,
    navigator: ScreenNavigator
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Box(Modifier.padding(paddingValues)) {
        // beyondBoundsPageCount = 5 keeps up to five pages composed past the visible one on each
        // side, so nearby pages are ready before they scroll in.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(0.dp),
            beyondBoundsPageCount = 5,
            verticalAlignment = Alignment.Top
        ) { page ->
            PagerPage(page, uiState, actions, formatter, settings, navigator)
        }
        // Shadow strip along the bottom edge
        Box(
            Modifier.fillMaxWidth()
                .height(24.dp)
                .align(Alignment.BottomCenter)
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color.DarkGray.copy(alpha = 0.15f))))
        )
    }
    AnimatedVisibility(visible = uiState.showOverlay) { PagerOverlay(actions) }
}

/**
 * Returns main screen content that hosts the navigation content with a progress overlay and a
 * dialog overlay stacked above it.
 */
fun mainScreenContent(
    mainState: MainScreenState,
    navigationGraph: NavigationGraph,
    showProgress: State<Boolean>,
    showDialog: State<Boolean>,
    dialogContent: State<*>,
    dialogState: MutableState<*>
): @Composable BoxWithConstraintsScope.() -> Unit = {
    Box(Modifier.fillMaxHeight().width(min(maxWidth, 640.dp))) {
        Ub.g_2.q(
            mainState.navController,
            U5.b_2.a0(StartRoute.INSTANCE.serializer()),
            navigationGraph.routes,
            Modifier.fillMaxSize()
        )
        // The progress and dialog overlays are declared after the navigation content in the Box,
        // so they draw on top of it.
        AnimatedVisibility(visible = showProgress.value, content = MainScreenDefaults.progressContent)
        AnimatedVisibility(visible = showDialog.value) { MainDialog(dialogContent, dialogState) }
    }
}

/**
 * Returns row content for one print mode item: a button that runs an action on the item through
 * the view model, followed by an icon used as a drag handle whose child semantics are replaced
 * with PrintModeDefaults.handleSemantics.
 */
fun printModeItemContent(
    reorderScope: ff.l_2,
    interactionSource: B.l_2,
    scope: Bd.F_2,
    item: PrintModeItem,
    viewModel: PrintViewModel,
    expandedState: MutableState<*>
): @Composable RowScope.() -> Unit = {
    PainterIconButton(
        onClick = UiAction(scope, item, viewModel, expandedState, 8),
        painter = painterResource(2131231320)
    )
    val handleModifier = Ub.g_2.g0(
        Modifier,
        L.L_2(1, reorderScope as ff.o_2, interactionSource, ff.j_2.b, ff.k_2.b, true)
    )
    PainterIconButton(
        onClick = PrintModeDefaults.handleClick,
        modifier = handleModifier.clearAndSetSemantics(PrintModeDefaults.handleSemantics),
        painter = painterResource(2131231283)
    )
}
