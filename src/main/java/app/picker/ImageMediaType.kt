package app.picker

/** PickVisualMedia's media type that picks pictures only. */
val ImageMediaType: Any = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
