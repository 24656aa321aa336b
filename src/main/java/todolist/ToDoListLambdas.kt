package todolist

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * The to-do list screen's composable lambdas ([ToDoListDefaults] wraps [content] as the top bar's
 * title). The screen's own strings are not in the tree: the title names the screen.
 */
class ToDoListLambdas private constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    private val title: @Composable () -> Unit = { Text("To-do list") }

    /** Runs the title with the caller's composer. */
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (title as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    companion object {
        /** The top bar's title. */
        @JvmField
        val content = ToDoListLambdas()
    }
}
