package app.barcode

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.helpers.ComposeHelpers
import app.ui.compose3.BrandIcons

/** The QR code screen's callbacks as its card content reads them: the screen's actions. */
typealias ItemCallbacks = QrCodeActions

/** The text field's keyboard action: the screen's actions give it none. */
val QrCodeActions.onTextAction: (() -> Unit)?
    get() = null

/** The encoding job the print reference launches: the text rendered as a 384×384 code, then handed on. */
typealias DispatchLambda = BarcodeBitmapRender

/** The type selector's trailing icon (the selector opens the list of formats). */
fun ComposeHelpers.buildIcon(): ImageVector = Icons.Filled.ArrowDropDown

/**
 * The text field of the code's content, as the card content calls it (composer and flags passed
 * in): Material 3's outlined field over [text], each edit handed to [onValueChange].
 */
@Suppress("UNUSED_PARAMETER")
fun BrandIcons.SmallCheckedField(
    modifier: Modifier,
    text: String,
    onValueChange: Function1<*, *>,
    onTextAction: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    @Suppress("UNCHECKED_CAST")
    val onChange = onValueChange as (String) -> Unit
    val body: @Composable () -> Unit = {
        OutlinedTextField(
            value = text,
            onValueChange = onChange,
            modifier = modifier,
            keyboardActions = if (onTextAction != null) KeyboardActions(onDone = { onTextAction() }) else KeyboardActions.Default,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
