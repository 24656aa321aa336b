/*
 * Describes a line of text at a vertical offset with a given width, compared and hashed by value
 * over y, width, text and alignment, with a fixed x of 0.0 shown in its string form.
 */
package layout;

import j$.util.Objects;

public final class TextBox {
    public final double y;
    public final double width;
    public final String text;
    public final Alignment alignment;

    // x is always 0.0 and alignment always CENTER
    public TextBox(double y, double width, String text) {
        Alignment alignment1 = Alignment.CENTER;
        this.y = y;
        this.width = width;
        // A null text fails here with NullPointerException, so every instance carries non-null
        // text.
        this.text = Objects.requireNonNull(text);
        this.alignment = alignment1;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof TextBox)) return false;
        TextBox textBox = (TextBox) o;
        return this.y == textBox.y && this.width == textBox.width && Objects.equals(this.text, textBox.text) && this.alignment == textBox.alignment;
    }

    @Override
    public final int hashCode() {
        // The constant 0.0 fills the x slot printed by toString, so it is the same for every box
        // and does not help tell boxes apart.
        return Objects.hash(0.0, y, width, text, alignment);
    }

    @Override
    public final String toString() {
        return "TextBox[x=0.0, y=" + y + ", width=" + width + ", text=" + text + ", alignment=" + alignment + "]";
    }
}
