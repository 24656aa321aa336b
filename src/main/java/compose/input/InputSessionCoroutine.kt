/*
 * Creates a PreviewContents session over the view, offers it to the optional block, and exposes it
 * as holder.currentSession only while runInputSession runs; the finally clears it even on failure
 * or cancellation.
 */
package compose.input

import app.ui.font.ComposeScope

@Suppress("DEPRECATION_ERROR")
internal suspend inline fun ComposeScope.inputSessionCoroutine(
    holder: SettingsViewModel,
    legacyPlatformTextInputNode: LegacyPlatformTextInputNode,
    block: ((PreviewContents) -> Unit)?,
) {
    val button = ButtonComponents(view)
    val session = PreviewContents(
        view,
        legacyPlatformTextInputNode::localToScreen,
        button
    )
    block?.invoke(session)
    holder.currentSession = session
    try {
        runInputSession(session)
    } finally {
        holder.currentSession = null
    }
}
