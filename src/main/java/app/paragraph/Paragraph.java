/*
 * Contract for paragraph kinds exposing text, style and a factory for the next paragraph.
 */
package app.paragraph;

import app.richtext.RichText;

import textstyle.PreviewContents;

public interface Paragraph {

    RichText getText();

    Paragraph createNew();

    PreviewContents getStyle();
}
