/*
 * Composable that switches on a fixed index: index 0 shows ResponsiveContainer, and any other
 * index renders AlertManager.PrintScreen with a default PrintState and a PrintActions built only
 * from no-op function objects.
 */
package app.print

import androidx.compose.runtime.Composable
import app.preview3.ResponsiveContainer
import app.printui.AlertManager

internal class PrintContentRenderer(private val index: Int) {
    @Composable
    fun Content() {
        // All fifteen PrintActions arguments are shared UnitAction or UnitConsumer instances, so
        // this screen draws but ignores every input.
        when (index) {
            0 -> ResponsiveContainer()
            else -> AlertManager.PrintScreen(
                PrintState(),
                PrintActions(
                    UnitConsumer.INSTANCE_3,
                    UnitConsumer.INSTANCE_4,
                    UnitConsumer.INSTANCE_5,
                    UnitAction.INSTANCE_3,
                    UnitAction.INSTANCE_4,
                    UnitConsumer.INSTANCE_6,
                    UnitAction.INSTANCE_5,
                    UnitAction.INSTANCE_6,
                    UnitAction.INSTANCE_7,
                    UnitAction.INSTANCE_0,
                    UnitConsumer.INSTANCE_0,
                    UnitConsumer.INSTANCE_1,
                    UnitAction.INSTANCE_1,
                    UnitAction.INSTANCE_2,
                    UnitConsumer.INSTANCE_2,
                ),
            )
        }
    }

    companion object {
        /**
         * The shared instance uses index 0, the ResponsiveContainer branch.
         */
        val INSTANCE = PrintContentRenderer(0)
    }
}
