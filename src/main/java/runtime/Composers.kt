package runtime

import androidx.compose.runtime.Composer

/** The composer's marker for a slot nothing was remembered in yet (Composer.Empty). */
object Composers {
    @JvmField val EMPTY: Any = Composer.Empty
}
