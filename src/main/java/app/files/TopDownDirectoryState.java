/*
 * Walk state for a single directory. On the first nextFile call it lists its entries, then it
 * returns each entry, then the directory itself, then null. listingFailed keeps a null listing
 * from being retried on every call, so an unreadable directory is still returned once, as its own
 * root.
 */
package app.files;

import io.ktor.utils.io.I_2;

import java.io.File;

public final class TopDownDirectoryState extends DirectoryWalkState {
    public final FileTreeIterator walker;
    public File[] children;
    public boolean rootVisited;
    public int childIndex;
    public boolean listingFailed;

    public static File checkRoot(File file) {
        I_2.S(file, "rootDir");
        return file;
    }

    public TopDownDirectoryState(FileTreeIterator fileTreeIterator, File file) {
        super(checkRoot(file));
        this.walker = fileTreeIterator;
    }

    // children are returned before the directory itself
    @Override
    public final File nextFile() {
        File root = this.root;
        if (!this.listingFailed && this.children == null) {
            this.children = root.listFiles();
            if (this.children == null) {
                this.listingFailed = true;
            }
        }

        if (this.children != null && this.childIndex < this.children.length) {
            File[] files = this.children;
            int index = this.childIndex++;
            I_2.P(files);
            return files[index];
        } else if (!this.rootVisited) {
            this.rootVisited = true;
            // Also reached on the very first call when the listing was empty or failed.
            return root;
        } else {
            return null;
        }
    }
}
