@file:Suppress("ClassName")

package Fb

import android.graphics.Bitmap
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.SaveSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The photo editor library's save settings builder under its short name. */
typealias y_2 = SaveSettings.Builder

/** Whether the saved picture keeps transparency (isTransparencyEnabled). */
var SaveSettings.Builder.a: Boolean
    get() = isTransparencyEnabled
    set(value) {
        isTransparencyEnabled = value
    }

/** Whether saving also clears the editor's views (isClearViewsEnabled). */
var SaveSettings.Builder.b: Boolean
    get() = isClearViewsEnabled
    set(value) {
        isClearViewsEnabled = value
    }

/** The saved picture's format (compressFormat). */
var SaveSettings.Builder.c: Bitmap.CompressFormat
    get() = compressFormat
    set(value) {
        compressFormat = value
    }

/** The saved picture's quality, 0 to 100 (compressQuality). */
var SaveSettings.Builder.d: Int
    get() = compressQuality
    set(value) {
        compressQuality = value
    }

/** The editor's picture with its views, saved with the settings (PhotoEditor.saveAsBitmap). */
class r_2(
    private val editor: PhotoEditor,
    private val settings: SaveSettings.Builder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Bitmap {
    override suspend fun invoke(scope: CoroutineScope): Bitmap = editor.saveAsBitmap(settings.build())
}

/** The photo editor library's view under its short name. */
typealias v_2 = ja.burhanrashid52.photoeditor.PhotoEditorView
