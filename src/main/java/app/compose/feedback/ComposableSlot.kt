/*
 * Holds two shared composable lambdas, Default and Preview, that emit nothing.
 */
package app.compose.feedback

import androidx.compose.runtime.Composable

object ComposableSlot {
    val Default = @Composable {  -> }

    val Preview = @Composable {  -> }
}
