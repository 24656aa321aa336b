/*
 * IOException whose message names a file, then an optional second file, then an optional reason.
 */
package app.files;

import io.ktor.utils.io.I_2;

import java.io.File;
import java.io.IOException;

public class FileOperationException extends IOException {

    public FileOperationException(File file, File other, String reason) {
        super(buildMessage(file, other, reason));
    }

    /**
     * For example, file a, other b and reason busy give "a -> b: busy". When both other and reason
     * are null, the message is only the file's path.
     */
    private static String buildMessage(File file, File other, String reason) {
        StringBuilder builder = new StringBuilder(file.toString());
        if (other != null) {
            builder.append(" -> " + other);
        }
        if (reason != null) {
            builder.append(": ".concat(reason));
        }
        String message = builder.toString();
        I_2.R(message, "toString(...)");
        return message;
    }
}
