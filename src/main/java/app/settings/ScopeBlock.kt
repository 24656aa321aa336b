/*
 * Single shared options block, reached through instance, for calls that pass no route options.
 */
package app.settings

import app.compose5.RouteOptions

class ScopeBlock : Function1<RouteOptions, Unit> {

    companion object {
        val instance: Function1<RouteOptions, Unit> = ScopeBlock()
    }

    // Leaves the options unchanged.
    override fun invoke(p0: RouteOptions) {
    }
}
