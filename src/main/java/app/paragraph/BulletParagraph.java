/*
 * Bulleted paragraph: its text starts with the "• " prefix and both indent values are 38 sp.
 */
package app.paragraph;

import app.richtext.RichText;

import indent.TextIndent;

import richlink.RichTextLink;

import textstyle.PreviewContents;

import units.TextUnits;

public final class BulletParagraph implements Paragraph {

    public final PreviewContents style = new PreviewContents(0, 0, 0L, new TextIndent(TextUnits.sp(38), TextUnits.sp(38)), null, null, 0, 0, 503);
    public final RichText text = new RichText(new RichTextLink(null, this, 7), null, "• ", 0L, null, null, 235);

    @Override
    public RichText getText() {
        return this.text;
    }

    @Override
    public Paragraph createNew() {
        // Returns a new bullet rather than this one, because each instance's text links back to
        // its own paragraph.
        return new BulletParagraph();
    }

    @Override
    public PreviewContents getStyle() {
        return this.style;
    }
}
