/*
 * Adapts the transform extension on the held receiver into a two-argument function, forwarding the
 * destination and callback unchanged.
 */
package app.editor

import app.core.Destination
import app.core.transform

internal class TransformAdapter(
  @JvmField
  val `$receiverFun`: k2.q_2,
) : Function2<Destination, Function1<Any?, Unit>, Unit> {
  override fun invoke(p1: Destination, p2: Function1<Any?, Unit>) {
    `$receiverFun`.transform(p1, p2)
  }
}
