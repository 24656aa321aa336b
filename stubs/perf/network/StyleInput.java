// Stand-in for Firebase Performance's metric helpers for Apache HttpClient messages: the payload
// length and content type from a response's headers.
package perf.network;

import org.apache.http.Header;
import org.apache.http.HttpMessage;

final class StyleInput {
    private StyleInput() {
    }

    /** The Content-Length header as a number; null when missing or not a number. */
    static Long getContentLength(HttpMessage message) {
        try {
            Header header = message.getFirstHeader("content-length");
            return header != null ? Long.parseLong(header.getValue()) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The Content-Type header's value; null when missing. */
    static String getContentType(HttpMessage message) {
        Header header = message.getFirstHeader("content-type");
        return header != null ? header.getValue() : null;
    }
}
