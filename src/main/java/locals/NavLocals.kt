package locals

/** The app's composition locals under another name the code gives them (see [AppLocals]). */
typealias NavLocals = AppLocals

/** The navigation controller's composition local, as the material list reads it (LocalX.local). */
object LocalX {
    @JvmField
    val local = app.ui.locals.LocalNavController
}
