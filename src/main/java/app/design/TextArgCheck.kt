package app.design

/**
 * This Function1 discards its String argument, so it can fill a text-callback slot.
 */
object TextArgCheck : Function1<String, Unit> {
    // Accepts the text and ignores it.
    override fun invoke(text: String) {}
}
