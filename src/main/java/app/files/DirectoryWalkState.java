/*
 * Shared parent type for the two directory walk states, which is what FileTreeIterator.createState
 * returns.
 */
package app.files;

import java.io.File;

public abstract class DirectoryWalkState extends FileWalkState {
    public DirectoryWalkState(File file) {
        super(file);
    }
}
