package app.ui.locals

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.NavHostController

/** The app's navigation controller, provided at the root of each activity's content. */
val LocalNavController = staticCompositionLocalOf<NavHostController>(MissingLocalLambda.missingNavController)

/** The controller of the activity window's system bars and keyboard, provided at the root of its content. */
val LocalWindowInsetsController =
    staticCompositionLocalOf<WindowInsetsControllerCompat>(MissingLocalLambda.missingWindowInsetsController)
