package charset;

/**
 * A character set a printer profile prints text in: the Java encoding, its display name and the
 * printer's code page number for it.
 */
public final class CharsetSpec {
    public String encoding;
    public String name;
    public int code;
}
