/*
 * Builds five fixed two-byte command sequences at class load, each with leading byte -92 followed
 * by 49 through 53 in order.
 */
package printer.config;

public abstract class PrinterCommands {
    public static final byte[] sequence1 = CommandBytes.selector((byte) -92, (byte) 49);
    public static final byte[] sequence2 = CommandBytes.selector((byte) -92, (byte) 50);
    public static final byte[] sequence3 = CommandBytes.selector((byte) -92, (byte) 51);
    public static final byte[] sequence4 = CommandBytes.selector((byte) -92, (byte) 52);
    public static final byte[] sequence5 = CommandBytes.selector((byte) -92, (byte) 53);
}
