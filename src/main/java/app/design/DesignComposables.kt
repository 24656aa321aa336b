@file:JvmName("DesignComposables")

package app.design

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Compose's LazyListScope (the receiver of a lazy list's content) under the names the list builders give it. */
typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope
typealias LazyListScopeImpl = androidx.compose.foundation.lazy.LazyListScope

/** The design system's shapes. */
object AppShapes {
    /** The rounded rectangle of the sheet's rows and buttons (8 dp corners: the tree gives no radius). */
    val rounded: Shape = RoundedCornerShape(8.dp)
}

/** The design system's sizes. */
object AppSizes {
    /** The least width and height of something to touch (Material's 48 dp). */
    val minTouchTarget: Dp = 48.dp

    /** The least width of a button (Material 3's ButtonDefaults.MinWidth). */
    val minWidth: Dp = 58.dp
}

/** The design system's text (ButtonUi.Text), as lowered code calls it under this name. */
fun DesignText(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
    fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = ButtonUi.Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
    changed1, defaults,
)

/**
 * An icon button (Material 3's IconButton) showing icon, described by contentDescription; an
 * emphasized one draws the icon in the primary colour. Bits 1 and 2 of defaults leave the
 * modifier and interaction source out.
 */
fun DesignIconButton(
    onClick: () -> Unit, modifier: Modifier?, interactionSource: MutableInteractionSource?, icon: ImageVector,
    contentDescription: String?, emphasized: Boolean, composer: Composer, changed: Int, defaults: Int,
) {
    val body: @Composable () -> Unit = {
        IconButton(
            onClick,
            if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
            interactionSource = if (defaults and 4 != 0) null else interactionSource,
        ) {
            Icon(
                icon, contentDescription,
                tint = if (emphasized) MaterialTheme.colorScheme.primary else LocalContentColor.current,
            )
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** A sheet's closing row, at its end: Cancel (onCancel), then the confirm button labelled confirmText (onSubmit). */
@Composable
fun ColumnScope.SheetButtons(onCancel: () -> Unit, onSubmit: () -> Unit, confirmText: String) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextButton(onCancel) { Text(stringResource(android.R.string.cancel)) }
        Button(onSubmit) { Text(confirmText) }
    }
}

/** style with other's set attributes over it (SpanStyle.merge); a missing style counts as an empty one. */
fun mergeSpanStyles(style: SpanStyle?, other: SpanStyle?): SpanStyle = (style ?: SpanStyle()).merge(other)
