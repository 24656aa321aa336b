/*
 * An empty NavigationOptions block, so navigating with it sets no options.
 */
package app.ui.icon

import app.nav2.NavigationOptions

val NavigateNoOp: NavigationOptions.() -> Unit = {}
