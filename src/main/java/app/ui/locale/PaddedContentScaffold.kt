/*
 * Lays out a full-size locale list inside paddingValues, with a bottom overlay that depends on
 * expanded. When expanded is false, a floating expand button sits bottom-right. When it is true,
 * an animated search field sits bottom-center. The caller owns all state: the scroll position, the
 * content state and title feeding localeItems, and expanded itself. Tapping the button only calls
 * onDismiss(true), so the field appears once the caller flips expanded. The field gets that same
 * onDismiss plus focusRequester, label and onAction.
 */
package app.ui.locale

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.velnedex.design.LocalCommonTheme

/**
 * The suppression covers casting the IndexedIntMapper instances to (Int) -> Int below, which works
 * because both mappers return the Int they receive.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PaddedContentScaffold(
    lazyState: LazyListState,
    contentState: State<Any?>,
    title: String,
    onTitleChange: (String) -> Unit,
    expanded: Boolean,
    onDismiss: (Boolean) -> Unit,
    paddingValues: PaddingValues,
    focusRequester: FocusRequester,
    label: String,
    onAction: (Boolean) -> Unit,
) {
    // Box draws later children above earlier ones, so the button and search field overlay the
    // list.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalCommonTheme.current.backgroundColor(), RectangleShape),
            state = lazyState,
            verticalArrangement = Arrangement.Top,
        ) {
            localeItems(contentState, title, onTitleChange)
        }
        // The button is only shown while the bottom panel is collapsed
        if (!expanded) {
            ExpandButton(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .offset((-8).dp, (-8).dp),
                onClick = { onDismiss(true) }
            )
        }
        // Both offset lambdas return the full height they get, so the field slides in from one
        // height below its resting place and leaves the same way. A 56 px field starts at y = 56.
        AnimatedVisibility(
            visible = expanded,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(8.dp),
            enter = fadeIn() + slideInVertically(initialOffsetY = IndexedIntMapper.IDENTITY_MAPPER as (Int) -> Int),
            exit = fadeOut() + slideOutVertically(targetOffsetY = IndexedIntMapper.DEFAULT_MAPPER as (Int) -> Int),
        ) {
            LocaleSearchField(focusRequester, label, onAction, onDismiss)
        }
    }
}
