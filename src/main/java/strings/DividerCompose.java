package strings;

/**
 * Kotlin's String helpers under the name the code uses.
 */
public final class DividerCompose {
    public static String trimIndent(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
