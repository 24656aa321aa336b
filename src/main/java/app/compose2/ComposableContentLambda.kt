/*
 * Renders DeviceQuery.Content() whatever kind holds, since both branches make the same call;
 * INSTANCE is a shared instance built with kind 0.
 */
package app.compose2

import androidx.compose.runtime.Composable
import app.widgets.DeviceQuery

class ComposableContentLambda(
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                DeviceQuery.Content()
            }
            else -> {
                DeviceQuery.Content()
            }
        }
    }
    companion object {
        val INSTANCE = ComposableContentLambda(0)
    }
}
