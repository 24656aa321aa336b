package model

/**
 * A category as its chip shows it: [id] identifies it among the selected ones, [name] is its
 * label (the meme library's app.material.entity.MemeCategory: id and category name).
 */
interface Category {
    val id: Long
    val name: String
}
