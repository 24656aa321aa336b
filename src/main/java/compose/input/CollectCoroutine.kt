/*
 * Passes this FontState to a suspend block that never returns normally.
 */
package compose.input

import app.ui.font.FontState

internal suspend inline fun FontState.collectCoroutine(
    block: suspend (FontState) -> Nothing
): Nothing = block(this)
