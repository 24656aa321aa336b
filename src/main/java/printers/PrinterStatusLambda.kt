/*
 * Shows a check-circle icon when the printer state reports connected and a warning icon otherwise,
 * wrapped as a two-argument function that runs that content with the caller's Composer.
 */
package printers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The printer status indicator's content (kind 1): a check when [state] is connected, a warning
 * when not.
 */
class PrinterStatusLambda(private val state: PrinterState, private val kind: Int) : Function2<Any?, Any?, Any?> {
    private val content: @Composable () -> Unit = {
        Icon(if (state.connected) Icons.Filled.CheckCircle else Icons.Filled.Warning, contentDescription = null)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The composable lambda is called in its (Composer, Int) form with 0 as the changed flags;
        // p2 is not read.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(p1 as Composer, 0)
        return Unit
    }
}
