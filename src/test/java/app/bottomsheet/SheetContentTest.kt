/*
 * Renders sheetContent in a ComponentActivity, with a Text header and a sheetButtonContent body,
 * and then reads the Compose semantics tree. The test checks that both texts appear, that the size
 * state now holds a nonzero size, and that the single button node runs the click lambda once when
 * clicked. findRoot walks the decor view to the Compose root that owns the semantics. Each
 * activity is kept in shown, so close can destroy it and drain the main looper after the test.
 */
package app.bottomsheet

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.IntSize
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The sheet pane shows its header above its content and reports its size; its button runs its action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SheetContentTest {
    /**
     * Controllers of the activities a test starts; close destroys each one so no activity outlives
     * its test.
     */
    private val shown = mutableListOf<org.robolectric.android.controller.ActivityController<ComponentActivity>>()

    @After
    fun close() {
        shown.forEach { it.destroy() }
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
    }

    /**
     * Depth-first search of the view tree that returns the first view which is a Compose root, or
     * null when the subtree holds none.
     */
    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun thePaneHoldsHeaderAndContentAndItsButtonClicks() {
        // The size starts at IntSize.Zero, so a nonzero width and height after layout show that
        // the pane wrote its measured size.
        val size = mutableStateOf(IntSize.Zero)
        var clicks = 0
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            val scope = rememberCoroutineScope()
            // sheetContent and sheetButtonContent return composable lambdas, so each result is
            // invoked with () inside the composition.
            sheetContent(
                Modifier, Color.White, RectangleShape, SheetProperties(), SheetController(SheetValue.Expanded), size, scope,
                header = { Text("Header") },
                content = {
                    sheetButtonContent(
                        Modifier, RectangleShape, MutableInteractionSource(), { clicks++ }, null, Color.Gray,
                        PaddingValues(), Arrangement.Center,
                    ) { Text("Print") }()
                },
            )()
        }
        // Runs the posted composition and layout, so the semantics nodes and the measured size
        // exist before the checks.
        ShadowLooper.idleMainLooper()
        shown += controller
        val nodes = findRoot(controller.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
        val texts = nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(texts.toString(), "Header" in texts && "Print" in texts)
        assertTrue(size.value.width > 0 && size.value.height > 0)

        // single fails if no node or more than one node carries the Button role, so this also
        // checks that the pane shows exactly one button.
        nodes.single { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }
}
