/*
 * Bound to a ViewStateOwner. Kind 0 returns the owner's offset as an Offset, and any other kind
 * reads the current LocalView and LocalDensity into the owner.
 */
package app.design.ui

import android.view.View
import app.geometry.Offset
import app.node.NodeLocals
import app.ui.font.AndroidCompositionLocals
import app.ui.font.CompositionLocals
import app.unit.Density
import kotlin.jvm.internal.Lambda

/** Returns the owner's offset (kind 0) or refreshes its view and density (other kinds). */
class ViewStateLambda : Lambda<Any>, Function0<Any> {

    val kind: Int
    val owner: ViewStateOwner

    constructor(owner: ViewStateOwner, kind: Int) : super(0) { this.kind = kind; this.owner = owner }

    override fun invoke(): Any {
        val o = owner
        when (kind) {
            0 -> return Offset(o.offset)
            else -> {
                // The old values are read before the new ones are stored, so the check below can
                // detect a change.
                val previousView = o.view
                val newView = NodeLocals.currentValueOf(o, AndroidCompositionLocals.LocalView) as View
                o.view = newView
                val previousDensity = o.density
                val newDensity = NodeLocals.currentValueOf(o, CompositionLocals.LocalDensity) as Density
                o.density = newDensity
                // onViewChanged runs when there is no config yet, or when the view or the density
                // is unequal to the stored one. onAttached runs afterwards in every case.
                if (o.config == null || newView != previousView || newDensity != previousDensity) {
                    o.onViewChanged()
                }
                o.onAttached()
                return Unit
            }
        }
    }

}
