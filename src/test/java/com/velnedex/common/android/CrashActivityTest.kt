package com.velnedex.common.android

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The crash screen as the crash handler opens it: the stack trace handed over in the intent is
 * what the screen shows. (The app's own Application class is not in the build yet, hence the
 * plain one.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CrashActivityTest {
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun showsTheStackTraceOfTheIntent() {
        val trace = "java.lang.IllegalStateException: boom\n\tat app.Thing.run(Thing.kt:12)"
        val intent = Intent(RuntimeEnvironment.getApplication(), CrashActivity::class.java)
            .putExtra("cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE", trace)
        val activity = Robolectric.buildActivity(CrashActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val root = composeRoot(activity.window.decorView)!!
        assertTrue(texts(root.semanticsOwner.unmergedRootSemanticsNode).contains(trace))
    }
}
