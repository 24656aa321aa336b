/*
 * Presents the String in the public text field as an EciAwareCharSequence with no ECI positions:
 * isEci is false and eciValue is -1 at every index, and the CharSequence methods delegate to text,
 * which must be assigned before any call.
 */
package app.barcode3;

import app.imaging.EciAwareCharSequence;

/**
 * Simple CharSequence wrapper with no ECI awareness
 */
public final class EciCharSequence implements EciAwareCharSequence {
    public String text;

    @Override
    public boolean isEci(int index) {
        return false;
    }

    @Override
    public int eciValue(int index) {
        return -1;
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }
}
