/*
 * No-op NavGraphBuilder receiver action, shared as a single object instance.
 */
package app.webview

import app.nav2.NavGraphBuilder

object EmptyReceiverAction : (NavGraphBuilder) -> Unit {
    override fun invoke(receiver: NavGraphBuilder) {}
}
