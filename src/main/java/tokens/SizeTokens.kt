package tokens

/** A button's smallest size in dp (Material3's ButtonDefaults.MinWidth and MinHeight). */
object SizeTokens {
    const val minWidth = 58f
    const val minHeight = 40f
}
