/*
 * A singleton PhotoEditorLayout callback, so every caller shares one instance.
 */
package app.ui.components

import editor.PhotoEditorLayout

internal object IgnoreEventLambda : Function1<PhotoEditorLayout, Unit> {
    // Intentionally does nothing.
    override fun invoke(layout: PhotoEditorLayout) {
    }
}
