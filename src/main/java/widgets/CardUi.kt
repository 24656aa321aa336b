package widgets

/** Helpers the screens and buttons reach under this name; the applier check is app.cards.CardUi's. */
object CardUi {
    /** Compose's failure for a node emitted under an applier of another kind. */
    @JvmStatic
    fun invalidApplier() = app.cards.CardUi.invalidApplier()
}
