/*
 * Numbered paragraph that carries its index, a starting span style and a width, and derives its
 * style and prefixed text from them in the constructor.
 */
package app.paragraph;

import app.richtext.RichText;

import digits.Digits;

import indent.TextIndent;

import io.ktor.utils.io.I_2;

import richlink.RichTextLink;

import textformat.RasterIndex;

import textstyle.EditorUiState;
import textstyle.PreviewContents;

import units.TextUnits;

public final class NumberedParagraph implements Paragraph {

    public int index;
    public EditorUiState startStyle;
    public long startWidth;
    public PreviewContents style;
    public RichText text;

    public NumberedParagraph(int index) {
        this(index, new EditorUiState(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 65535), TextUnits.sp(0));
    }

    public NumberedParagraph(int index, EditorUiState startTextSpanStyle, long startWidth) {
        I_2.S(startTextSpanStyle, "startTextSpanStyle");
        this.index = index;
        this.startStyle = startTextSpanStyle;
        this.startWidth = startWidth;
        // Runs only after all three fields are set, since createStyle reads startWidth and
        // createText reads index and startStyle; later writes to these public fields do not
        // refresh style or text.
        this.style = createStyle();
        this.text = createText();
    }

    @Override
    public RichText getText() {
        return this.text;
    }

    @Override
    public Paragraph createNew() {
        // The next paragraph gets index plus one with the same start style and width, so numbering
        // continues.
        int i = this.index + 1;
        EditorUiState editorUiState = this.startStyle;
        return new NumberedParagraph(i, editorUiState, this.startWidth);
    }

    @Override
    public PreviewContents getStyle() {
        return this.style;
    }

    public final PreviewContents createStyle() {
        // The first indent value is 38 minus Digits.digitCount(startWidth), packed with
        // TextUnits.pack, for example 36 when that count is 2; the second stays 38 sp.
        return new PreviewContents(0, 0, 0L, new TextIndent(TextUnits.pack(38 - Digits.digitCount(this.startWidth), 4294967296L), TextUnits.sp(38)), null, null, 0, 0, 503);
    }

    public final RichText createText() {
        StringBuilder stringBuilder = new StringBuilder();
        String str = ". ";
        String prefix = RasterIndex.numberPrefix(stringBuilder, this.index, str);
        RichText richText = new RichText(new RichTextLink(null, this, 7), null, prefix, 0L, this.startStyle, null, 171);
        return richText;
    }
}
