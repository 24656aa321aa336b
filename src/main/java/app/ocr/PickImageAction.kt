package app.ocr

/**
 * The OCR screen's pick-image click as its actions hold it: the default, which does nothing (a
 * picked picture arrives through onSelectImageUri).
 */
object PickImageAction : () -> Unit {
    override fun invoke() {}
}
