/*
 * Five stateless single-argument lambdas, shared as companion singletons and picked by kind. They
 * draw only the node's content, do nothing with a layout scope, accept a frame time and ignore it,
 * set a preset semantics flag, or wrap an Int in an ItemState. Every kind except the last returns
 * Unit.
 */
package app.design.ui

import app.compose.LayoutScope
import app.node.NodeDrawScope
import app.semantics.SemanticsFlag
import app.semantics.SemanticsProperties
import app.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

/** Shared single-argument lambdas; [kind] selects the behaviour. */
class CommonActionsLambda : Lambda<Any>, Function1<Any?, Any> {

    val kind: Int

    constructor(kind: Int) : super(1) { this.kind = kind }

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> (p1 as NodeDrawScope).drawContent()
            // Kind 1 only casts its argument, so placement does nothing, yet it fails on any
            // argument that is not a LayoutScope.
            1 -> p1 as LayoutScope
            // The converted frame time is thrown away. As ignoreFrame this instance serves as a
            // frame callback, where only the wait for the frame matters.
            2 -> (p1 as Number).toLong()
            3 -> {
                val set = p1 as SemanticsPropertyReceiver
                SemanticsProperties.flagKey.setValue(set, SemanticsFlag.preset)
            }
            else -> {
                // Kind 4, and any kind above it, returns a new ItemState for the integer.
                val p = (p1 as Number).toInt()
                return ItemState(p)
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val drawContentOnly = CommonActionsLambda(0)

        @JvmField
        val placeNothing = CommonActionsLambda(1)

        @JvmField
        val ignoreFrame = CommonActionsLambda(2)

        @JvmField
        val applySemanticsFlag = CommonActionsLambda(3)

        @JvmField
        val createItemState = CommonActionsLambda(4)
    }
}
