package gallery

/** What choosing a gallery picture does: it is handed the picture. */
typealias GalleryModel = kotlin.jvm.functions.Function1<Any?, Any?>

/** A gallery picture's click: hands the picture to the model. */
class ImageClick(@JvmField val image: Any?, @JvmField val model: GalleryModel?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        model?.invoke(image)
    }
}
