/*
 * Provides a shared option builder for navigation that does nothing; INSTANCE is the single copy,
 * created with arity 1.
 */
package app.locale

import app.nav2.NavigationScope
import kotlin.jvm.internal.Lambda

class ReceiverNullCheckLambda(
    arity: Int,
) : Lambda<Unit>(
        arity,
    ),
    Function1<NavigationScope, Unit> {
    // The builder sets no options.
    override fun invoke(p1: NavigationScope) { }

    companion object {
        @JvmField
        val INSTANCE = ReceiverNullCheckLambda(1)
    }
}
