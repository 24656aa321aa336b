package app.home

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.velnedex.common.android.R

/** Runs [content] with the caller's composer: the body of a composable lambda kept as an object. */
private fun compose(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** Home's title bar text: the app's title ([HomeComposableLambdas.titleBarLambda]). */
class TitleBarLambda private constructor() : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer, changed) { Text(stringResource(R.string.app_title)) }

    companion object {
        @JvmField
        val titleBar = TitleBarLambda()
    }
}

/** Home as a preview shows it: the whole screen ([HomeComposableLambdas.previewLambda]). */
class ContentLambda private constructor() : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer, changed) { HomeScreen() }

    companion object {
        @JvmField
        val previewInstance = ContentLambda()
    }
}

/**
 * Home's screens as lambdas: the home screen ([HomeComposableSingletons.homeScreenLambda], the
 * graph's Home destination) and the print label of its print action ([HomeComposableLambdas.printScreenLambda]).
 */
class ScreenLambda private constructor(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer, changed) {
        if (kind == 0) HomeScreen() else Text(stringResource(R.string.home_print))
    }

    companion object {
        @JvmField
        val homeScreen = ScreenLambda(0)

        @JvmField
        val printScreen = ScreenLambda(1)
    }
}
