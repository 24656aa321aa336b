/*
 * Returns a fixed value per kind: 0 gives the integer 2, 1 gives c8.b_2.M(), and any other kind
 * gives b1.a_2.g0(). The companion keeps one shared instance for each of kinds 0, 1 and 2.
 */
package app.ui.lambdas

import kotlin.jvm.internal.Lambda

/**
 * Zero-argument provider chosen by [kind]: kind 0 yields the number 2, kinds 1 and 2 yield an
 * image.
 */
public class IconProviderLambda(private val kind: Int) :
    Lambda<Any?>(0), Function0<Any?> {
  public override fun invoke(): Any? = when (kind) {
    0 -> 2
    1 -> {
      val icon: r0.f_2 = when (kind) {
        1 -> c8.b_2.M()
        else -> b1.a_2.g0()
      }
      icon
    }
    else -> {
      val icon: r0.f_2 = when (kind) {
        1 -> c8.b_2.M()
        else -> b1.a_2.g0()
      }
      icon
    }
  }

  public companion object {
    @JvmField
    public val first: IconProviderLambda = IconProviderLambda(0)

    @JvmField
    public val second: IconProviderLambda = IconProviderLambda(1)

    @JvmField
    public val third: IconProviderLambda = IconProviderLambda(2)
  }
}
