package locals

/** The app's composition locals under the names the code gives them (see app.ui.locals). */
object AppLocals {
    @JvmField
    val navController = app.ui.locals.LocalNavController

    @JvmField
    val windowInsets = app.ui.locals.LocalWindowInsetsController

    @JvmField
    val navigator = app.ui.locals.LocalNavController
}
