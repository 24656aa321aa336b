package app.dispatch2

import android.content.res.Resources
import android.view.View
import android.view.Window
import androidx.activity.EdgeToEdgeHandle
import androidx.activity.SystemBarStyle

/** AndroidX's SystemBarStyle: the scrims of a system bar and how dark mode is told. */
typealias SheetValue = SystemBarStyle

/** SystemBarStyle.auto: lightScrim in light mode, darkScrim in dark mode, as detectDarkMode tells. */
fun SheetValue(lightScrim: Int, darkScrim: Int, detectDarkMode: (Resources) -> Boolean): SheetValue =
    SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode)

/** How the system bars are told dark: AndroidX's default, the configuration's night mode. */
object TransitionState {
    @JvmField
    val darkCheck: (Resources) -> Boolean = EdgeToEdgeHandle.defaultDarkCheck()
}

/** AndroidX's default scrims: first behind light bars, second behind dark ones. */
object ResourceTexts {
    @JvmField
    val first: Int = EdgeToEdgeHandle.defaultLightScrim()

    @JvmField
    val second: Int = EdgeToEdgeHandle.defaultDarkScrim()
}

/**
 * Lays the window out edge to edge, the way AndroidX does for the API level of the subclass;
 * this base one serves releases before 26.
 */
open class EdgeToEdgeBase internal constructor(private val handle: EdgeToEdgeHandle) {
    constructor() : this(EdgeToEdgeHandle(0))

    /** Bar colours and icon appearance from the two styles; the content goes behind the bars. */
    fun setup(
        statusBarStyle: SheetValue, navigationBarStyle: SheetValue, window: Window, view: View,
        statusBarIsDark: Boolean, navigationBarIsDark: Boolean
    ) = handle.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark)

    /** Lets the content reach into the display cutout, where the release allows it. */
    fun attach(window: Window) = handle.adjustLayoutInDisplayCutoutMode(window)
}

class EdgeToEdgeApi26 : EdgeToEdgeBase(EdgeToEdgeHandle(26))

class EdgeToEdgeApi28 : EdgeToEdgeBase(EdgeToEdgeHandle(28))

class EdgeToEdgeApi29 : EdgeToEdgeBase(EdgeToEdgeHandle(29))

class EdgeToEdgeApi30 : EdgeToEdgeBase(EdgeToEdgeHandle(30))
