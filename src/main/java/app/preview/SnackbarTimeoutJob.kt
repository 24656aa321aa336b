/*
 * Shows a snackbar through the shared visible state, keeps it up for its display time, then hides
 * it. The time starts at five seconds and, when an AccessibilityManager is present, is replaced by
 * the timeout it recommends. An infinite time suspends in delay. A finite time starts the item and
 * runs SnackbarCountdown inside coroutineScope before visible is reset.
 */
package app.preview

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.AccessibilityManager
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

public class SnackbarTimeoutJob(
  private val data: SnackbarData,
  private val accessibilityManager: AccessibilityManager?,
  private val visible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
  public override suspend fun invoke(scope: CoroutineScope) {
    visible.value = true
    val item = data as SnackbarItem
    var duration = 5.toDuration(DurationUnit.SECONDS)
    if (accessibilityManager != null) {
      // Let accessibility settings extend the display time
      val millis = accessibilityManager.calculateRecommendedTimeoutMillis(
        duration.inWholeMilliseconds,
        containsIcons = item.icon != null,
        containsText = true,
      )
      // A recommendation of Long.MAX_VALUE becomes Duration.INFINITE, which later selects the
      // plain delay over the countdown.
      duration = if (millis == Long.MAX_VALUE) {
        Duration.INFINITE
      } else {
        millis.toDuration(DurationUnit.MILLISECONDS)
      }
    }
    item.duration = duration
    if (duration == Duration.INFINITE) {
      delay(duration)
    } else {
      item.start()
      coroutineScope(SnackbarCountdown(item, null))
    }
    visible.value = false
  }
}
