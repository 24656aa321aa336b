package persistent;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

/**
 * kotlinx.collections.immutable's persistent list under the name the code reads its empty
 * instance by (the library's own class is internal).
 */
public final class PersistentListImpl {
    private PersistentListImpl() {
    }

    /** The empty persistent list (persistentListOf()). */
    public static final PersistentList EMPTY = ExtensionsKt.persistentListOf();
}
