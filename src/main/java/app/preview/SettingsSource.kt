package app.preview

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Semantics blocks for the preview wrappers. */
object SettingsSource {
    /** Adds no properties of its own: the merged node carries its descendants' semantics. */
    @JvmField
    val semanticsBlock: SemanticsPropertyReceiver.() -> Unit = {}
}
