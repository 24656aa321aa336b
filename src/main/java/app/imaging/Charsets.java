/*
 * Resolves the platform default charset once, when the class loads. It looks up Shift_JIS and
 * GB2312 by name and keeps null for any charset the runtime lacks. It also records whether the
 * default is one of the Japanese double-byte encodings.
 */
package app.imaging;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public abstract class Charsets {
    public static final Charset DEFAULT_CHARSET;
    public static final Charset SHIFT_JIS;
    public static final Charset GB2312;
    public static final boolean IS_DOUBLE_BYTE;

    static {
        DEFAULT_CHARSET = Charset.defaultCharset();
        Charset bestEffortForName1 = null;
        try {
            // An UnsupportedCharsetException is swallowed so class loading still succeeds, and the
            // field stays null.
            bestEffortForName1 = Charset.forName("SJIS");
        } catch (UnsupportedCharsetException e) {}
        SHIFT_JIS = bestEffortForName1;
        Charset bestEffortForName2 = null;
        try {
            bestEffortForName2 = Charset.forName("GB2312");
        } catch (UnsupportedCharsetException uce) {}
        GB2312 = bestEffortForName2;
        Charset bestEffortForName3 = null;
        try {
            bestEffortForName3 = Charset.forName("EUC_JP");
        } catch (UnsupportedCharsetException uce) {}
        // True when the default equals Shift_JIS or EUC_JP; a charset the runtime lacks is null
        // and never matches.
        boolean Condition = SHIFT_JIS != null && SHIFT_JIS.equals(DEFAULT_CHARSET) || bestEffortForName3 != null && bestEffortForName3.equals(DEFAULT_CHARSET);

        IS_DOUBLE_BYTE = Condition;
    }
}
