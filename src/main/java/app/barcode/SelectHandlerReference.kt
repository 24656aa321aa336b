/*
 * One-argument function reference on a SettingsStore that writes into its QrCodeState. Kind 0
 * replaces the barcode format and kind 1 replaces the text.
 */
package app.barcode

import com.google.zxing.BarcodeFormat
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SelectHandlerReference(
    receiver: SettingsStore,
    private val kind: Int
) : FunctionReferenceImpl(
    1,
    receiver,
    SettingsStore::class.java,
    if (kind != 1) "doOnSelectBarcodeType" else "doOnSetText",
    if (kind != 1) "doOnSelectBarcodeType(Lcom/google/zxing/BarcodeFormat;)V" else "doOnSetText(Ljava/lang/String;)V",
    0
), Function1<Any?, Any?> {
    /**
     * The cast of p1 throws ClassCastException when the argument type does not match the kind.
     */
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                val format = p1 as BarcodeFormat
                val settings = this.receiver as SettingsStore
                val store = settings.stateHolder
                // copy changes only the named field, so the current text is kept when the format
                // changes.
                store.updateState((store.currentState() as QrCodeState).copy(barcodeFormat = format))
            }
            else -> {
                val text = p1 as String
                val settings = this.receiver as SettingsStore
                val store = settings.stateHolder
                // Likewise, the current barcode format is kept when the text changes.
                store.updateState((store.currentState() as QrCodeState).copy(text = text))
            }
        }
        Unit
    }
}
