package app.compose

import androidx.compose.runtime.Composer

/** Compose's Updater under the name the tile rows call it by. */
object NodeUpdater {
    /** Updater.set: applies setter to the node when value is new or has changed (see Bd.H_2.A1). */
    @JvmStatic
    fun set(composer: Composer, value: Any?, setter: Function2<*, *, *>) = Bd.H_2.A1(composer, value, setter)
}
