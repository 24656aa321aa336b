/*
 * Uses i to pick a branch. With 0 it casts the argument to Context and returns the captured
 * layout. With any other value it casts to U.P_2 and returns a DisposeAction built from the layout
 * and 11. A wrong argument type throws ClassCastException.
 */
package app.ui.components

import android.content.Context
import app.activity.DisposeAction
import editor.PhotoEditorLayout

internal class ContextOrEffectLambda(
    private val navController: PhotoEditorLayout,
    private val i: Int
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        return when (i) {
            0 -> {
                val context = value as Context
                navController
            }
            else -> {
                val disposableEffectScope = value as U.P_2
                DisposeAction(navController, 11)
            }
        }
    }
}
