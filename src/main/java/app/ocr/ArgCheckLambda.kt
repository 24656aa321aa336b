/*
 * Checks that an argument has the type its variant expects and then discards it: 0 expects a Uri,
 * 1 a TesseractLangData.Language, and any other number NavigatorOptions.
 */
package app.ocr

import android.net.Uri
import app.navigator.NavigatorOptions
import com.sampledev.common.data.TesseractLangData

class ArgCheckLambda(private val variant: Int) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (variant) {
            // The cast throws on null or on a value of another type, and that is its only effect.
            0 -> arg as Uri
            1 -> arg as TesseractLangData.Language
            else -> arg as NavigatorOptions
        }
    }

    companion object {

        /**
         * Shared NavigatorOptions check, which PresenterAction passes as the options callback.
         */
        val INSTANCE = ArgCheckLambda(2)
    }
}
