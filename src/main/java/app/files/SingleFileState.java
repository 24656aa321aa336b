/*
 * Walk state for a start path that is a plain file. nextFile returns the file once, then null, so
 * the iterator pops it.
 */
package app.files;

import java.io.File;

public final class SingleFileState extends FileWalkState {
    public boolean visited;

    public SingleFileState(File file) {
        super(file);
    }

    @Override
    public final File nextFile() {
        if (visited) {
            return null;
        }
        visited = true;
        return root;
    }
}
