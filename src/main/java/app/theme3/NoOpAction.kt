/*
 * Holds two separate do-nothing lambdas; ScreenContent.alertActions passes both to
 * AlertManager.Actions.
 */
package app.theme3

internal object NoOpAction {
    val INSTANCE: () -> Unit = {}
    val INSTANCE2: () -> Unit = {}
}
