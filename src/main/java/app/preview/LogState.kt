/*
 * Supplies fixed initial values through zero-argument lambdas, with one shared instance per type
 * code held in the companion. invoke chooses the value by type: 6 yields a MutableIntState
 * starting at 0, codes 0 through 5, 7 and 8 yield Unit, and any other code, such as 9, yields 0f.
 */
package app.preview

import androidx.compose.runtime.mutableIntStateOf
import kotlin.jvm.internal.Lambda

public class LogState(
  private val type: Int,
) : Lambda<Any>(0), () -> Any {
  public override fun invoke(): Any {
    val currentType = type
    when {
      currentType == 0 -> return Unit
      currentType == 1 -> return Unit
      currentType == 2 -> return Unit
      currentType == 3 -> return Unit
      currentType == 4 -> return Unit
      currentType == 5 -> return Unit
      // Each call builds a new state holder, so callers that keep the result must remember it
      // themselves.
      currentType == 6 -> return mutableIntStateOf(0)
      currentType == 7 -> return Unit
      currentType == 8 -> return Unit
      else -> return 0f
    }
  }

  public companion object {
    public val Variant0: LogState = LogState(0)

    public val Variant1: LogState = LogState(1)

    public val Variant2: LogState = LogState(2)

    public val Variant3: LogState = LogState(3)

    public val Variant4: LogState = LogState(4)

    public val Variant5: LogState = LogState(5)

    public val Variant6: LogState = LogState(6)

    public val Variant7: LogState = LogState(7)

    public val Variant8: LogState = LogState(8)

    public val Variant9: LogState = LogState(9)
  }
}
