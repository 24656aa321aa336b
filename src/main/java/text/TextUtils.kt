package text

/** Kotlin's string helpers under the names the code calls. */
object TextUtils {
    /** text with every oldChar replaced by newChar (String.replace). */
    @JvmStatic
    fun replaceChar(text: String, oldChar: Char, newChar: Char): String = text.replace(oldChar, newChar)
}
