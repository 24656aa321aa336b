package parser;

import androidx.constraintlayout.core.parser.CLArray;

/**
 * A list of parsed elements: ConstraintLayout's JSON array.
 */
public class ElementList extends CLArray {
    public ElementList(char[] content) {
        super(content);
    }
}
