package platform

/** The application object, under the name the pickers read it by. */
object AppContext {
    /** The application object (common.AppContext.getApp). */
    @JvmStatic
    fun getApp(): android.app.Application = common.AppContext.getApp()
}
