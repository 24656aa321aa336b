package app.cyvonor

import app.material.entity.MaterialItemEntity

/**
 * A material_items row under the names the remote mediator gives its columns (the entity's
 * constructor is Java, so named arguments reach it through this): the item's id, the material it
 * belongs to, the language, the cover's URL and the page it came on.
 */
internal fun MaterialItemEntity(
    createdAt: String?,
    height: Int?,
    id: Long,
    srcId: Int,
    language: String,
    srcUrl: String?,
    name: String?,
    width: Int?,
    page: Int,
): MaterialItemEntity = MaterialItemEntity(createdAt, height, id, srcId, language, srcUrl, name, width, page)
