/*
 * Packs many preview composable bodies and two list savers into one two-argument lambda class,
 * chosen by the type code of each companion instance. The generic invoke sends codes 0 through 19
 * to the composable invoke and returns Unit. That invoke emits a text, a button, an image or a tab
 * row, or emits nothing. Every other code goes to saveList, which flattens an ItemStore queue for
 * code 20, or a ProgressState for any other code, into a list. Code 12 uses LogState.Variant6 as
 * the initial value of a saveable tab index and passes that state to TabContent.
 */
package app.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.saveable.SaverScope
import app.ui.compose.AppContext
import app.ui.lambda.ComposableLambdas
import app.util.CommonUtils
import app.util2.Helpers
import kotlin.jvm.internal.Lambda

public class PreviewComposable(
  private val type: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
  public override fun invoke(p1: Any?, p2: Any?): Any? {
    // Variants 0..19 are composable bodies, the others are list savers
    when (type) {
      in 0..19 -> {
        // p2 arrives as a boxed number and is narrowed to the Int changed bitmask that the
        // composable invoke expects.
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
      }
      else -> return saveList(p1 as SaverScope, p2)
    }
  }

  public operator fun invoke(composer: Composer, changed: Int) {
    // Nothing to recompose when the inputs are unchanged and skipping is allowed
    if ((changed and 11) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    val currentType = type
    when {
      currentType == 0 -> {
        // Codes 0, 4, 5, 7, 9, 16 and 17 all emit this same "Title" text, and the text branches
        // differ only in the string they pass.
        AppContext.Text("Title", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
          composer, 6, 0, 262142)
        return
      }
      currentType == 1 -> {
        AppContext.Text("Description", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
          null, composer, 6, 0, 262142)
        return
      }
      currentType == 2 -> {
        AppContext.Button(null, composer, 0, 1)
        return
      }
      currentType == 3 -> {
        // Codes 3, 13, 14, 15 and 18 emit nothing and return once the skip check has been passed.
        return
      }
      currentType == 4 -> {
        AppContext.Text("Title", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
          composer, 6, 0, 262142)
        return
      }
      currentType == 5 -> {
        AppContext.Text("Title", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
          composer, 6, 0, 262142)
        return
      }
      currentType == 6 -> {
        // The painter is built from the composer and two literal numbers and goes straight into
        // Image. The final branch, reached by code 19, does the same with other literals.
        AppContext.Image(
          Helpers.painter(composer, 978386100, 2131231037, composer, false),
          null,
          null,
          null,
          0L,
          composer,
          56,
          28,
        )
        return
      }
      currentType == 7 -> {
        AppContext.Text("Title", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
          composer, 6, 0, 262142)
        return
      }
      currentType == 8 -> {
        AppContext.Text("Description", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
          null, composer, 6, 0, 262142)
        return
      }
      currentType == 9 -> {
        AppContext.Text("Title", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
          composer, 6, 0, 262142)
        return
      }
      currentType == 10 -> {
        AppContext.Text("Tab A", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
          composer, 6, 0, 262142)
        return
      }
      currentType == 11 -> {
        AppContext.Text("Tab B", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
          composer, 6, 0, 262142)
        return
      }
      currentType == 12 -> {
        // Selected tab index survives configuration changes
        val selectedTab = CommonUtils.rememberSaveable(
          arrayOfNulls<Any>(0),
          null,
          LogState.Variant6,
          composer,
          3080,
          6,
        ) as MutableIntState
        // Reading intValue here ties this call to the tab state, and TabContent receives the same
        // state holder, with 2 as its type code, wrapped as a composable lambda under a fixed key.
        ComposeHelpers.TabRowContent(
          selectedTab.intValue,
          null,
          null,
          null,
          ComposableLambdas.composableLambda(composer, 307185107, TabContent(selectedTab, 2)),
          composer,
          24576,
          14,
        )
        return
      }
      currentType == 13 -> {
        return
      }
      currentType == 14 -> {
        return
      }
      currentType == 15 -> {
        return
      }
      currentType == 16 -> {
        AppContext.Text("Title", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
          composer, 6, 0, 262142)
        return
      }
      currentType == 17 -> {
        AppContext.Text("Title", null, 0L, null, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
          composer, 6, 0, 262142)
        return
      }
      currentType == 18 -> {
        return
      }
      else -> AppContext.Image(
        Helpers.painter(composer, -688858764, 2131231273, composer, false),
        null,
        null,
        null,
        0L,
        composer,
        56,
        28,
      )
    }
  }

  /**
   * For code 20, five fields are stored for each queued snackbar in the order message, icon, kind,
   * label, tag, so a queue of two items yields ten entries. For any other code, the maximum,
   * current and minimum of a ProgressState are stored in that order. Anything restoring the list
   * must read entries back in the same order.
   */
  private fun saveList(scope: SaverScope, value: Any?): List<Any?> {
    when (type) {
      20 -> {
        val store = value as ItemStore
        val destination = ArrayList<Any?>()
        // An empty queue yields an empty list, and a queue entry that is not a SnackbarItem fails
        // the cast with a ClassCastException.
        store.queue.forEach { item ->
          val entry = item as SnackbarItem
          destination += listOf(entry.message, entry.icon, entry.kind, entry.label, entry.tag)
        }

        return destination
      }
      else -> {
        with(value as ProgressState) {
          // Only the current value of each state is stored, not the state holders themselves.
          return listOf(maximum.value, current.value, minimum.value)
        }
      }
    }
  }

  public companion object {
    public val TitlePreview: PreviewComposable = PreviewComposable(0)

    public val DescriptionPreview: PreviewComposable = PreviewComposable(1)

    public val ButtonPreview: PreviewComposable = PreviewComposable(2)

    public val EmptyPreview: PreviewComposable = PreviewComposable(3)

    public val TitleListPreview: PreviewComposable = PreviewComposable(4)

    public val TitleBarPreview: PreviewComposable = PreviewComposable(5)

    public val LoadingPreview: PreviewComposable = PreviewComposable(6)

    public val ErrorTitlePreview: PreviewComposable = PreviewComposable(7)

    public val ErrorDescriptionPreview: PreviewComposable = PreviewComposable(8)

    public val TabAPreview: PreviewComposable = PreviewComposable(9)

    public val TabBPreview: PreviewComposable = PreviewComposable(10)

    public val HeaderPreview: PreviewComposable = PreviewComposable(11)

    public val ContentPreview: PreviewComposable = PreviewComposable(12)

    public val FooterPreview: PreviewComposable = PreviewComposable(13)

    public val IconPreview: PreviewComposable = PreviewComposable(14)

    public val SubtitlePreview: PreviewComposable = PreviewComposable(15)

    public val ActionPreview: PreviewComposable = PreviewComposable(16)

    public val DividerPreview: PreviewComposable = PreviewComposable(17)

    public val BadgePreview: PreviewComposable = PreviewComposable(18)

    public val ChipPreview: PreviewComposable = PreviewComposable(19)

    public val SavedListPreview: PreviewComposable = PreviewComposable(20)

    public val DefaultPreview: PreviewComposable = PreviewComposable(21)
  }
}
