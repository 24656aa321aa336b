package app.ocr2

import app.material.Material
import app.material.entity.MaterialEntity

/** The material's code, which the model and the table keep as image. */
val Material.code: String?
    get() = image

/** The stored material's code, kept in the image column. */
val MaterialEntity.code: String?
    get() = image
