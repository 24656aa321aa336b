package categories

import model.Category

/**
 * What the category chips read of a screen's state: every category, and the ones selected (the
 * meme library's state, app.locale.MemeLibraryState, holds both lists).
 */
interface CategoryState {
    val categories: List<Category>
    val selected: List<Category>
}
