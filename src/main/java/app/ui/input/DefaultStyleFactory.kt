/*
 * Builds a new TextFieldColors from three null arguments and 31 on every call.
 */
package app.ui.input

import kotlin.jvm.internal.Lambda
import textfield.TextFieldColors

object DefaultStyleFactory : Lambda<TextFieldColors>(0),
    Function0<TextFieldColors> {

    override fun invoke(): TextFieldColors {
        return TextFieldColors(null, null, null, 31)
    }

}
