package app.ui.cards

/** The design system's helpers under the name the item cards call them by; see app.cards.CardUi. */
object CardUi {
    /** Compose's failure for a node emitted under an applier of another kind (app.cards.CardUi.invalidApplier). */
    @JvmStatic
    fun invalidApplier() = app.cards.CardUi.invalidApplier()
}
