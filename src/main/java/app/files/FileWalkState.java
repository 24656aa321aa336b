/*
 * Base for walk states. It holds the root file and asks subclasses for the next file, where null
 * means the state is exhausted and should be popped.
 */
package app.files;

import io.ktor.utils.io.I_2;

import java.io.File;

public abstract class FileWalkState {
    public final File root;

    public FileWalkState(File file) {
        I_2.S(file, "root");
        this.root = file;
    }

    public abstract File nextFile();
}
