/*
 * Handles a value delivered by a callback, according to the variant. Variant 0 and the fallback
 * treat the value as an optional Uri; when it is present, a LoadImageCoroutine loads the image on
 * the IO dispatcher within the view model's scope context. Variant 1 treats the value as a
 * language and routes it through the offerwall with a DeferredAction.
 */
package app.ocr

import android.net.Uri
import app.actions.DeferredAction
import app.context.AppContext
import app.coroutine.Dispatchers
import app.defaults.OfferwallLauncher
import com.sampledev.common.data.TesseractLangData

class UriSelectionRef(private val receiver: OcrJobContext, private val variant: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val p0 = receiver
        when (variant) {
            0 -> {
                val uri = p1 as Uri?
                val holder = p0.viewModel
                // A null Uri is ignored and the state is left untouched.
                if (uri != null) {
                    val scope = holder.scopeContext
                    val dispatcher = Dispatchers.IO
                    val cs = AppContext.combine(dispatcher, scope)
                    holder.launch(cs, LoadImageCoroutine(holder, uri))
                }
            }
            1 -> {
                // The cast throws for null or for any other type, so this variant needs a
                // Language.
                val lang = p1 as TesseractLangData.Language
                OfferwallLauncher.showOfferwall(false, DeferredAction(5, p0, lang), 3)
            }
            else -> {
                val uri = p1 as Uri?
                val holder = p0.viewModel
                // Takes the same path as variant 0: a null Uri is ignored and a present one is
                // loaded on IO.
                if (uri != null) {
                    val scope = holder.scopeContext
                    val dispatcher = Dispatchers.IO
                    holder.launch(AppContext.combine(dispatcher, scope), LoadImageCoroutine(holder, uri))
                }
            }
        }
    }
}
