/*
 * Function object returning Locale.toString(), for example "en_US" for Locale.US.
 */
package app.ui.locale

import java.util.Locale

object LocaleToStringFunction : (Locale) -> String {
    override fun invoke(p1: Locale): String {
        return p1.toString()
    }
}
