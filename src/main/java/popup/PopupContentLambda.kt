package popup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * The popup's content (kind 2): runs the latest content the [state] holds (a composable lambda),
 * skipped when nothing changed.
 */
class PopupContentLambda(private val state: State<*>, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if ((p2 as Number).toInt() and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            @Suppress("UNCHECKED_CAST")
            (state.value as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }
        return Unit
    }
}
