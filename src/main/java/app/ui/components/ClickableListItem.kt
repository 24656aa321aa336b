/*
 * Makes a whole Material 3 ListItem clickable by adding combinedClickable to the caller's
 * modifier, passing the content slots through untouched.
 */
package app.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Material 3's list item that answers a click ([onClick]) and a long click ([onLongClick]) on the
 * whole row.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ClickableListItem(
    headlineContent: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingContent: (@Composable () -> Unit)? = null,
    supportingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
) {
    // combinedClickable comes after the caller's modifier, so padding the caller sets lies outside
    // the click area; with onLongClick null no long click is handled.
    ListItem(
        headlineContent = headlineContent,
        modifier = modifier.combinedClickable(onClick = onClick, onLongClick = onLongClick),
        leadingContent = leadingContent,
        supportingContent = supportingContent,
        trailingContent = trailingContent,
    )
}
