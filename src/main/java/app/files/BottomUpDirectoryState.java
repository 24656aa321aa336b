/*
 * Walk state for a single directory. It yields the directory itself, then each entry from its
 * listing, then null. FileTreeIterator calls nextFile repeatedly and pops this state once it
 * returns null. The listing is read once, on the second call, and kept, so childIndex steps
 * through one fixed array.
 */
package app.files;

import io.ktor.utils.io.I_2;

import java.io.File;

public final class BottomUpDirectoryState extends DirectoryWalkState {
    public final FileTreeIterator walker;
    public boolean rootVisited;
    public File[] children;
    public int childIndex;

    public static File checkRoot(File file) {
        I_2.S(file, "rootDir");
        return file;
    }

    public BottomUpDirectoryState(FileTreeIterator fileTreeIterator, File file) {
        // checkRoot is called inside the super(...) argument, so it runs before FileWalkState's
        // constructor stores the root.
        super(checkRoot(file));
        this.walker = fileTreeIterator;
    }

    // the directory itself is returned before its children
    @Override
    public final File nextFile() {
        File root = this.root;
        if (!this.rootVisited) {
            this.rootVisited = true;
            return root;
        } else if (this.children != null && this.childIndex < this.children.length) {
            File[] files = this.children;
            int index = this.childIndex++;
            I_2.P(files);
            return files[index];
        } else if (this.children == null) {
            // A null listing ends the state at once, and so does an empty one. In either case the
            // second call returns null and the iterator pops this state.
            this.children = root.listFiles();

            if (this.children != null) {
                File[] listed = this.children;
                I_2.P(listed);
                if (listed.length == 0) {
                    return null;
                }
            } else {
                return null;
            }

            File[] files = this.children;
            I_2.P(files);
            // The first child is returned in the same call that reads the listing, so childIndex
            // is already 1 on the next call.
            return files[this.childIndex++];
        } else {
            // Reached after every child has been returned. All later calls keep returning null.
            return null;
        }
    }
}
