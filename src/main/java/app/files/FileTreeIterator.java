/*
 * Iterates depth-first over a file tree using a stack of walk states, one for each directory being
 * walked. The constructor seeds the stack with a directory state or a single-file state for the
 * start path. If the start is neither, it sets a to 2, the same value b() sets when nothing is
 * left. Each b() call works on the top state until it has a file to yield, then stores that file
 * in b and sets a to 1.
 */
package app.files;

import io.ktor.utils.io.I_2;

import java.io.File;
import java.util.ArrayDeque;

public final class FileTreeIterator extends Rb.b_2 {
    public final ArrayDeque stack;
    public final FileTreeWalk walk;

    public FileTreeIterator(FileTreeWalk fileTreeWalk) {
        this.walk = fileTreeWalk;
        this.stack = new ArrayDeque();
        if (fileTreeWalk.start.isDirectory()) {
            this.stack.push(this.createState(fileTreeWalk.start));
        } else if (fileTreeWalk.start.isFile()) {
            File file = fileTreeWalk.start;
            I_2.S(file, "rootFile");
            this.stack.push(new SingleFileState(file));
        } else {
            this.a = 2;
        }
    }

    @Override
    public final void b() {
        File file;
        while (true) {
            ArrayDeque stack = this.stack;
            FileWalkState state = (FileWalkState) stack.peek();
            if (state == null) {
                file = null;
                break;
            }

            file = state.nextFile();
            if (file == null) {
                // An exhausted state is dropped, and the loop goes on with the state beneath it.
                stack.pop();
                continue;
            }
            // A state's own root is yielded rather than descended into, so a directory is reported
            // through the state built for it. Non-directories are yielded directly. Directories
            // found when the stack size has reached maxDepth are also yielded without a new state:
            // with maxDepth 1, a subdirectory of the start is returned but never listed.
            if (I_2.B(file, state.root) || !file.isDirectory() || stack.size() >= this.walk.maxDepth) {
                break;
            }

            // A child directory gets its own state, and the loop then asks that new state for its
            // first file.
            stack.push(this.createState(file));
        }

        if (file != null) {
            this.b = file;
            this.a = 1;
        } else {
            this.a = 2;
        }

    }

    public final DirectoryWalkState createState(File file) {
        DirectoryWalkState state;
        // Direction ordinal 0 builds a BottomUpDirectoryState and ordinal 1 builds a
        // TopDownDirectoryState. Any other ordinal throws.
        switch (this.walk.direction.ordinal()) {
            case 0:
                state = new BottomUpDirectoryState(this, file);
                break;
            case 1:
                state = new TopDownDirectoryState(this, file);
                break;
            default:
                throw new G0.e_2(0, 0);
        }

        return state;
    }
}
