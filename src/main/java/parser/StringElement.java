package parser;

import androidx.constraintlayout.core.parser.CLString;

/**
 * ConstraintLayout's JSON string; from(text) makes one.
 */
public final class StringElement extends CLString {
    public StringElement(char[] content) {
        super(content);
    }
}
