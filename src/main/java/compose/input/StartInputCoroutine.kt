/*
 * Launches a session through ItemStore.launchSession for this state and hands that session's
 * FontState to block via collectCoroutine.
 */
package compose.input

import app.coroutine.CoroutineScope
import app.ui.font.FontState
import app.ui.font.ItemStore

internal suspend inline fun RichTextState.startInputCoroutine(
    owner: CoroutineScope,
    noinline block: suspend (FontState) -> Nothing
): Nothing = ItemStore.launchSession(this) { session -> session.collectCoroutine(block) }
