/*
 * Shortcut that returns the raw string held in a paragraph's RichText.
 */
package app.paragraph;

import io.ktor.utils.io.I_2;

public final class ParagraphKt {

    public static String getText(Paragraph paragraph) {
        I_2.S(paragraph, "<this>");
        return paragraph.getText().text;
    }
}
