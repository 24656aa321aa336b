/*
 * Turns a bound function reference into a navigate call: the stored receiver is cast to
 * NavigationController, and the route and option builder go to RouteNavigation.navigate.
 */
package app.locale

import app.nav2.NavigationController
import app.nav2.NavigationScope
import app.routes.Route
import app.routes.RouteNavigation
import kotlin.jvm.internal.FunctionReference

class ReceiverDelegateLambda(
    p0: Int,
    p1: Any?,
    p2: Class<*>,
    p3: String,
    p4: String,
    p5: Int,
) : FunctionReference(p0, p1, p2, p3, p4, p5),
    Function2<Route, Function1<NavigationScope, Unit>, Any?> {
    override fun invoke(
        p1: Route,
        p2: Function1<NavigationScope, Unit>,
    ) {
        RouteNavigation.navigate(receiver as NavigationController, p1, p2)
    }
}
