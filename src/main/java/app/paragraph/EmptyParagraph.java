/*
 * Plain paragraph whose text has no prefix and whose style sets no indent.
 */
package app.paragraph;

import app.richtext.RichText;

import richlink.RichTextLink;

import textstyle.PreviewContents;

public final class EmptyParagraph implements Paragraph {

    public final PreviewContents style = new PreviewContents(0, 0, 0L, null, null, null, 0, 0, 511);
    public final RichText text = new RichText(new RichTextLink(null, this, 7), null, null, 0L, null, null, 251);

    @Override
    public RichText getText() {
        return this.text;
    }

    @Override
    public Paragraph createNew() {
        // A fresh instance is needed because the text's link refers back to this particular
        // paragraph.
        return new EmptyParagraph();
    }

    @Override
    public PreviewContents getStyle() {
        return this.style;
    }
}
