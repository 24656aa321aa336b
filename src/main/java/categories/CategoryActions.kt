package categories

import model.Category

/**
 * The category chips' action: a click on a chip hands its category on (the meme library's
 * actions, app.locale.MemeLibraryActions, carry it).
 */
interface CategoryActions {
    val onClickCategory: (Category) -> Unit
}
