package app.parcelable

/** A picture pick's request: the kind of media to pick ([index], a PickVisualMedia media type). */
class PickerExtra {
    @JvmField var index: Any? = null
}
