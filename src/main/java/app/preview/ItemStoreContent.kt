/*
 * Wraps the arguments of an AppContext.FillBox call so the call can be replayed later as a
 * two-argument composable lambda. The generic invoke casts its arguments to a Composer and an Int
 * and forwards them to the typed invoke. That invoke makes the same FillBox call whatever the type
 * code is.
 */
package app.preview

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.compose.AppContext
import kotlin.jvm.internal.Lambda

public class ItemStoreContent(
  private val store: ItemStore,
  private val modifier: Modifier,
  private val content: @Composable (BoxScope.() -> Unit),
  private val changed: Int,
  private val defaultFlags: Int,
  private val type: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
  public override fun invoke(p1: Any?, p2: Any?) {
    invoke(p1 as Composer, (p2 as Number).toInt())
  }

  public operator fun invoke(composer: Composer, changedFlags: Int) {
    val currentType = type
    when {
      // The captured changed value has its lowest bit set and goes through updateChangedFlags,
      // while the captured defaultFlags is passed on as it is.
      currentType == 0 -> AppContext.FillBox(
        store,
        modifier,
        content,
        composer,
        updateChangedFlags(changed or 1),
        defaultFlags,
      )
      else -> AppContext.FillBox(
        store,
        modifier,
        content,
        composer,
        updateChangedFlags(changed or 1),
        defaultFlags,
      )
    }
  }
}
