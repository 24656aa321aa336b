@file:JvmName("HomeActionNames")

package app.home

/** Confirming the exit dialog: [HomeActions.confirmExit], under the name the exit dialog's content reads. */
val HomeActions.onExitConfirm: Function0<*> get() = confirmExit

/** Dismissing the exit dialog: [HomeActions.cancelExit], under the name the exit dialog's content reads. */
val HomeActions.onExitDismiss: Function0<*> get() = cancelExit

/**
 * The connected printer panel's main button: printing ([HomeActions.onClickPrint]), which the
 * panel's first callback is in the panel's own order (print, scan, disconnect, printer).
 */
fun HomeActions.onClickClean() {
    onClickPrint.invoke()
}

/** The print action shown while no printer is connected: [HomeActions.onClickPrint]. */
fun HomeActions.onActionPrint() {
    onClickPrint.invoke()
}
