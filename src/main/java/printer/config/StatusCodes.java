/*
 * Holds fixed byte sequences built once at class load: two two-byte command headers, two
 * twelve-byte status patterns and two three-byte status codes. All are created through
 * CommandBytes.selector.
 */
package printer.config;

public abstract class StatusCodes {
    public static final byte[] commandHeaderA = CommandBytes.selector((byte) -93, (byte) 0);
    public static final byte[] commandHeaderB = CommandBytes.selector((byte) -66, (byte) 0);
    public static final byte[] statusReady;
    public static final byte[] statusPaper;
    public static final byte[] statusCoverOpen;
    public static final byte[] statusError;

    static {
        CommandBytes.selector((byte) -66, (byte) 1);
        // statusReady and statusPaper share their first four bytes (-90, -86, 85, 23) and differ
        // only in the eight bytes that follow.
        statusReady = CommandBytes.selector((byte) -90, (byte) -86, (byte) 85, (byte) 23, (byte) 56, (byte) 68, (byte) 95, (byte) 95, (byte) 95, (byte) 68, (byte) 56, (byte) 44);
        statusPaper = CommandBytes.selector((byte) -90, (byte) -86, (byte) 85, (byte) 23, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 23);
        // statusCoverOpen and statusError differ only in their middle byte, 48 versus 72.
        statusCoverOpen = CommandBytes.selector((byte) -95, (byte) 48, (byte) 0);
        statusError = CommandBytes.selector((byte) -95, (byte) 72, (byte) 0);
    }
}
