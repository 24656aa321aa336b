package app.nav

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.AppComposables
import app.di.commonModule
import app.di.dataModule
import app.di.domainModule
import app.feature.LocalFeatureEnabled
import app.navigation.SelectType
import app.navigation.Splash
import app.print.PrintViewModel
import app.route.NavRoute
import app.ui.locals.LocalNavController
import com.blankj.utilcode.util.Utils
import com.kiwi.navigationcompose.typed.navigate as navigateTyped
import org.koin.android.ext.koin.androidContext
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Drives the app's navigation graph as a user does, for the screens' tests: the app's Koin modules
 * started as App starts them, the graph's content in an activity, a screen opened by its route,
 * then taps and typing through the semantics tree. [close] ends the activity and Koin.
 */
class ScreenDriver {
    lateinit var navController: NavHostController
    private val controller: ActivityController<ComponentActivity>

    init {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        startKoin { androidContext(app); modules(commonModule, dataModule, domainModule) }
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            navController = rememberNavController()
            CompositionLocalProvider(LocalNavController provides navController, LocalFeatureEnabled provides false) {
                KoinContext { AppComposables.content() }
            }
        }
        // The splash goes on to the first screen after its delay.
        val splash = U5.b_2.a0(Splash.INSTANCE.serializer())
        waitFor { navController.currentDestination.let { it != null && it.route != splash } }
    }

    inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    val printer: PrintViewModel get() = get()

    fun open(route: NavRoute) {
        navController.navigateTyped(route) {}
        idle()
    }

    fun idle() = ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

    fun waitFor(done: () -> Boolean) {
        for (i in 0 until 50) {
            if (done()) break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }

    private val root: View get() = controller.get().window.decorView

    /** The windows shown: the activity's, and a dialog's above it. */
    private fun roots(): List<View> = listOf(root) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun findCompose(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findCompose(view.getChildAt(it)) }
        else -> null
    }

    fun nodes(): List<SemanticsNode> = roots().mapNotNull { findCompose(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    fun texts(): List<String> = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun labelled(node: SemanticsNode, label: String) =
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true

    /** Taps the control showing [label] (its text or its content description). */
    fun click(label: String) {
        (nodes().firstOrNull { labelled(it, label) && it.config.getOrNull(SemanticsActions.OnClick) != null } ?: throw AssertionError("no $label on the screen: ${texts()}"))
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    fun enabled(label: String) = nodes().first { labelled(it, label) }.config.getOrNull(SemanticsProperties.Disabled) == null

    /** Types [text] into the field with [label] (or the only field), replacing what it held. */
    fun type(text: String, label: String? = null) {
        (nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null && (label == null || labelled(it, label)) }
            .firstOrNull() ?: throw AssertionError("no $label on the screen: ${texts()}")).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Types [text] where the cursor of the field with [label] (or the first field) stands. */
    fun typeAtCursor(text: String, label: String? = null) {
        nodes().filter { it.config.getOrNull(SemanticsActions.InsertTextAtCursor) != null && (label == null || labelled(it, label)) }
            .first().config[SemanticsActions.InsertTextAtCursor].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Draws the window once, as a device does (screens record what they print as it is drawn). */
    fun draw() = root.draw(android.graphics.Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))

    /** Waits for the picture handed to the print flow, and checks the print screen opened. */
    fun printed(): Bitmap? {
        waitFor { printer.state.originalBitmap != null }
        return if (navController.currentDestination?.route == U5.b_2.a0(SelectType.INSTANCE.serializer())) printer.state.originalBitmap else null
    }

    /** Whether [bitmap] has dark pixels (text) on it. */
    fun hasInk(bitmap: Bitmap): Boolean {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return pixels.any { it ushr 24 > 128 && (it shr 16 and 0xFF) < 128 }
    }

    fun close() {
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        stopKoin()
        val app = Utils::class.java.getDeclaredField("sApp")
        app.isAccessible = true
        app.set(null, null)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }
}
