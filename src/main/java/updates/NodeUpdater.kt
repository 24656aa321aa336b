package updates

import androidx.compose.runtime.Composer

/** Sets a value on the current layout node through setter (Updater.set). */
object NodeUpdater {
    @JvmStatic
    fun set(composer: Composer, value: Any?, setter: Function2<*, *, *>) = app.coroutine.ComposeHelpers.set(composer, value, setter)
}
