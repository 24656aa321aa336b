/*
 * Serves as a composable lambda with untyped arguments: the caller passes the data, the Composer
 * and the changed flags in that order, and each is cast to its expected type. Default and Preview
 * are the shared instances for modes 0 and 1.
 */
package app.compose.feedback

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.common.SharedLambda
import app.preview.SnackbarData
import app.preview.SnackbarParams
import app.style.AppTheme
import app.theme.ThemeProvider
import app.theme2.ToastLocals

// mode 0 renders a toast's content with the theme's toast color provided, other modes render a snackbar.
class ToastContent(private val mode: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(arg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (mode) {
            0 -> {
                val toastData = arg as SnackbarData
                val composer = composerArg as Composer
                val local = ToastLocals.LocalToastColor
                composer.startReplaceableGroup(-1941969024)
                val color = AppTheme.colors(composer).toast.content
                composer.endReplaceableGroup()
                // The provided color and a composable lambda around SharedLambda built from the
                // toast data are passed together with flag 48.
                c8.b_2.g(local provides color, composableLambda(composer, -390294406, true, SharedLambda(toastData, 27)), composer, 48)
                return Unit
            }
            else -> {
                val params = arg as SnackbarParams
                val composer = composerArg as Composer
                // The third argument must be a Number; its Int value carries the change bits for
                // the params.
                var changed = (changedArg as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(params)) 4 else 2)
                }
                if ((changed and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Only the params' change bits (and 0xe) are forwarded, with 0x180 added; null and
                // ColorStateHolder.Captured fill the next two arguments.
                ThemeProvider.snackbar(params, null, ColorStateHolder.Captured, composer, changed and 0xe or 0x180, 2)
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val Default = ToastContent(0)

        @JvmField
        val Preview = ToastContent(1)
    }
}
