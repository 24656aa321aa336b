/*
 * Describes a walk from a start file, with direction fixed to BOTTOM_UP and no depth limit. Each
 * iterator() call returns a new FileTreeIterator with its own stack, so several walks can run
 * independently.
 */
package app.files;

import io.ktor.utils.io.I_2;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FileWalkDirection;

public final class FileTreeWalk implements sd.i_2 {
    public final File start;
    public final FileWalkDirection direction;
    public final int maxDepth;

    public FileTreeWalk(File file) {
        FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
        I_2.S(file, "start");
        this.start = file;
        this.direction = direction;
        // With Integer.MAX_VALUE, the stack-size check in FileTreeIterator.b does not stop descent
        // for any reachable depth.
        this.maxDepth = Integer.MAX_VALUE;
    }

    @Override
    public final Iterator iterator() {
        return new FileTreeIterator(this);
    }
}
