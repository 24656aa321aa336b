package app.ui.card

/** The design system's helpers under the name the text field layouts call them by; see app.cards.CardUi. */
object CardUi {
    /** Compose's failure for a node emitted under an applier of another kind (app.cards.CardUi.invalidApplier). */
    @JvmStatic
    fun failComposer() = app.cards.CardUi.invalidApplier()
}
