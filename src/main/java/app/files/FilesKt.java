/*
 * Two file helpers. deleteRecursively walks a tree with FileTreeIterator and tries to delete each
 * yielded file. resolveRelative joins a relative path onto a base file, unless the relative path
 * carries its own root, in which case that path is returned unchanged.
 */
package app.files;

import io.ktor.utils.io.I_2;

import java.io.File;

import kotlin.io.FileWalkDirection;

import td.p_2;

public abstract class FilesKt {
    public static void deleteRecursively(File file) {
        I_2.S(file, "<this>");
        FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
        FileTreeWalk walk = new FileTreeWalk(file);
        Rb.b_2 iterator = new FileTreeIterator(walk);

        boolean succeeded = true;
        // every file is tried, even after a failed deletion
        while (iterator.hasNext()) {
            File current = (File) iterator.next();
            // A file counts as handled if delete() succeeds or if it no longer exists. Once any
            // file fails, succeeded stays false.
            succeeded = (current.delete() || !current.exists()) && succeeded;
        }
    }

    public static File resolveRelative(File file, String relativePath) {
        File relativeFile = new File(relativePath);
        String path = relativeFile.getPath();
        I_2.R(path, "getPath(...)");
        char separator = File.separatorChar;
        // The result for the separator searched from position 0 decides which root case below
        // applies.
        int first = p_2.c2(path, separator, 0, false, 4);
        // a path with a non-empty root is returned as is
        rooted:
        {
            int rootLength;
            if (first == 0) {
                // With first at 0, a path whose second character is not the separator is returned
                // unchanged. Only a doubled leading separator goes on to the checks for a longer
                // root.
                if (path.length() <= 1 || path.charAt(1) != separator) {
                    return relativeFile;
                }
                int second = p_2.c2(path, separator, 2, false, 4);
                if (second < 0) {
                    return relativeFile;
                }
                int third = p_2.c2(path, separator, second + 1, false, 4);
                // The root runs through the separator that follows the second segment, or to the
                // end of the path if no such separator comes after it.
                rootLength = third >= 0 ? third + 1 : path.length();
            } else if (first > 0 && path.charAt(first - 1) == ':') {
                rootLength = first + 1;
            } else {
                if (first != -1 || !p_2.W1(path, ':')) {
                    break rooted;
                }
                rootLength = path.length();
            }
            // A positive rootLength means the relative path has its own root and is kept as is.
            // Only the break rooted route or a zero length reaches the join.
            if (rootLength > 0) {
                return relativeFile;
            }
        }

        String parent = file.toString();
        I_2.R(parent, "toString(...)");
        // An empty base, or one for which p_2.W1 with the separator is true, is concatenated
        // directly. Otherwise a separator is inserted between base and relative path.
        return parent.length() == 0 || p_2.W1(parent, separator) ? new File(parent + relativeFile)
                : new File(parent + separator + relativeFile);
    }
}
