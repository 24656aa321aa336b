package tokens

/** A dialog's width bounds in dp: at least [start], at most [end] (Material3's dialog min and max width). */
object PaddingTokens {
    const val start = 280f
    const val end = 560f
}
