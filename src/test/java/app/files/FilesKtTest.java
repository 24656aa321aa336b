package app.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FilesKtTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** Clearing a folder removes every file and directory under it, itself last. */
    @Test
    public void deleteRecursivelyRemovesTheWholeTree() throws Exception {
        File root = temp.newFolder("cache");
        File deep = new File(root, "a/b");
        deep.mkdirs();
        Files.write(new File(deep, "x.txt").toPath(), new byte[]{1, 2});
        Files.write(new File(root, "y.txt").toPath(), new byte[]{3});

        FilesKt.deleteRecursively(root);

        assertFalse(root.exists());
    }

    /** The walk gives each child before the directory that holds it, and nothing for a missing start. */
    @Test
    public void walkIsBottomUpAndEmptyForAMissingPath() throws Exception {
        File root = temp.newFolder("walk");
        File sub = new File(root, "sub");
        sub.mkdirs();
        File leaf = new File(sub, "leaf");
        Files.write(leaf.toPath(), new byte[0]);

        List<Object> order = new ArrayList<>();
        for (Iterator it = new FileTreeWalk(root).iterator(); it.hasNext(); ) {
            order.add(it.next());
        }
        assertEquals(List.of(leaf, sub, root), order);
        assertFalse(new FileTreeWalk(new File(root, "none")).iterator().hasNext());
    }

    /** A relative path is joined to the base; a rooted one is kept as it is. */
    @Test
    public void resolveRelativeJoinsOnlyRelativePaths() {
        assertEquals(new File("base/dir/x.txt"), FilesKt.resolveRelative(new File("base/dir"), "x.txt"));
        assertEquals(new File("/etc/x"), FilesKt.resolveRelative(new File("base"), "/etc/x"));
        assertEquals(new File("x"), FilesKt.resolveRelative(new File(""), "x"));
    }
}
