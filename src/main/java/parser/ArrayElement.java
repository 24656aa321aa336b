package parser;

/**
 * ConstraintLayout's JSON array, as the code makes it.
 */
public final class ArrayElement extends ElementList {
    public ArrayElement(char[] content) {
        super(content);
    }
}
