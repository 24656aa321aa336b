/*
 * Destination carrying an optional text string; equals, hashCode and toString depend on text
 * alone, and PrintTextSerializer builds instances through the mask-taking constructor.
 */
package app.navigation;

import io.ktor.utils.io.I_2;
import kotlinx.serialization.Serializable;

@Serializable
public final class PrintText implements c8.a_2 {
    public static final PrintTextCompanion Companion = new PrintTextCompanion();
    public final String text;

    public PrintText(int seenFields, String text) {
        // Bit 0 of the mask records whether text was decoded; with mask 0 the field is null
        // whatever text argument arrives.
        if ((seenFields & 1) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
    }

    public PrintText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrintText)) return false;
        PrintText that = (PrintText) other;
        return I_2.B(this.text, that.text);
    }

    @Override
    public int hashCode() {
        return text == null ? 0 : text.hashCode();
    }

    @Override
    public String toString() {
        return "PrintText(text=" + text + ")";
    }
}
