/*
 * Runs one of five screen actions on an OcrJobContext, chosen by the variant fixed at
 * construction. Variants 1 and 3 go through the offerwall first and hand it a PresenterAction.
 * Variant 2 and the fallback branch reset parts of the view model state.
 */
package app.ocr

import app.defaults.OfferwallLauncher
import app.ocr2.TessdataManager

class ActionFunctionRef(private val receiver: OcrJobContext, private val variant: Int) : Function0<Unit> {

    override fun invoke() {
        val p0 = receiver
        when (variant) {
            // doStuff has no effect
            0 -> {}
            // After the offerwall, PresenterAction variant 1 starts recognition of the current
            // bitmap.
            1 -> OfferwallLauncher.showOfferwall(false, PresenterAction(p0, 1), 3)
            2 -> {
                val holder = p0.viewModel
                // Clears the image and its result in one state write, and drops the download flag
                // as well.
                holder.setState(holder.currentState().copy(bitmap = null, recognizedText = null, isDownloading = false))
            }
            3 -> OfferwallLauncher.showOfferwall(false, PresenterAction(p0, 0), 3)
            else -> {
                val holder = p0.viewModel
                val lang2 = holder.currentState().selectedLanguage
                // With no selected language nothing is cancelled and isDownloading keeps its
                // value.
                if (lang2 != null) {
                    // A failure of the cast or of the cancel is swallowed, so isDownloading is
                    // still cleared when cancelling throws.
                    runCatching {
                        (holder.tessdata as TessdataManager).cancelDownload(lang2)
                    }
                    holder.setState(holder.currentState().copy(isDownloading = false))
                }
            }
        }
    }
}
