package app.imaging;

/**
 * Text to encode in which some positions may stand for an ECI (a switch of character set) instead
 * of a character.
 */
public interface EciAwareCharSequence extends CharSequence {

    /** Whether position index holds an ECI rather than a character. */
    boolean isEci(int index);

    /** The ECI number at position index. */
    int eciValue(int index);
}
