/*
 * Exception with a fixed message that carries a numeric code parsed from its argument.
 */
package app.codec;

public final class ServiceUnavailableException extends Exception {

    public final int code;

    public ServiceUnavailableException(String str) {
        super("Service Unavailable");
        int parsedCode = 0;
        // Non-numeric or null text leaves the code at 0; "503" gives 503.
        try {
            parsedCode = Integer.parseInt(str);
        } catch (NumberFormatException ignored) {
        }
        this.code = parsedCode;
    }
}
