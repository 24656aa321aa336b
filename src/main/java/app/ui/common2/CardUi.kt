package app.ui.common2

/** The design system's helpers under the name the print dialogs call them by; see app.cards.CardUi. */
object CardUi {
    /** Compose's failure for a node emitted under an applier of another kind (app.cards.CardUi.invalidApplier). */
    @JvmStatic
    fun failInvalidApplier() = app.cards.CardUi.invalidApplier()
}
