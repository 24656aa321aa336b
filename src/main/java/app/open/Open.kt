package app.open

import android.graphics.Bitmap

/**
 * An opened picture's screen: a loaded bitmap goes to its preview, then its background work runs
 * (DispatchLambda kind 9, TaskLambda kind 4).
 */
interface Open {
    /** The preview the loaded picture is shown in. */
    val preview: Preview

    /** The work that follows a picture shown in the preview; runs off the main thread. */
    fun afterPreview()

    /** Shows a picture. */
    interface Preview {
        fun update(bitmap: Bitmap)
    }
}
