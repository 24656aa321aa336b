/*
 * Exception for a failed copy between two files, using the message format of its parent.
 */
package app.files;

import java.io.File;

public final class FileCopyException extends FileOperationException {
    public FileCopyException(File file, File other, String reason, int kind) {
        super(file, other, reason);
    }
}
