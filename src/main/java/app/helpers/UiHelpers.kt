package app.helpers

import androidx.compose.runtime.Composer
import app.coroutine.ComposeHelpers

/** Steps of the lowered layouts and resources, handed on to app.coroutine.ComposeHelpers. */
object UiHelpers {
    /** Updater.set: applies setter to the node when value is new or has changed. */
    @JvmStatic
    fun setNodeValue(composer: Composer, value: Any?, setter: Function2<*, *, *>) =
        ComposeHelpers.setNodeValue(composer, value, setter)

    /** stringResource(id) */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer?): String = ComposeHelpers.stringResource(id, composer!!)
}
