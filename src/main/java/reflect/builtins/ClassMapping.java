/*
 * Fills two lookup tables when the class loads, from eight name pairs. One table is keyed by the
 * mutable collection name and the other by the read-only name, and each gives the counterpart.
 * Keys are UnsafeName, as NameResolver.fqNameOf makes them, and values are QualifiedName.
 */
package reflect.builtins;

import java.util.HashMap;

import reflect.names.QualifiedName;
import reflect.names.UnsafeName;

/**
 * Kotlin's read-only and mutable collection classes, each mapped to the other
 * (kotlin.collections.MutableList and kotlin.collections.List, ...).
 */
public final class ClassMapping {
    /** The prefix of Kotlin's numbered function classes (kotlin.Function0, kotlin.Function1, ...). */
    public static final String prefix = "kotlin.Function";
    public static final HashMap mutableToReadOnly = new HashMap<>();
    public static final HashMap readOnlyToMutable = new HashMap<>();

    static {
        // Each pair is the mutable name, then the read-only name, both relative to
        // kotlin.collections; nested entries keep their dot, as in MutableMap.MutableEntry.
        final String[][] pairs = {
                {"MutableIterable", "Iterable"},
                {"MutableIterator", "Iterator"},
                {"MutableCollection", "Collection"},
                {"MutableList", "List"},
                {"MutableSet", "Set"},
                {"MutableListIterator", "ListIterator"},
                {"MutableMap", "Map"},
                {"MutableMap.MutableEntry", "Map.Entry"},
        };
        for (final String[] pair : pairs) {
            final String mutable = "kotlin.collections." + pair[0];
            final String readOnly = "kotlin.collections." + pair[1];
            // For MutableList this maps kotlin.collections.MutableList to kotlin.collections.List
            // here, and the reverse in the other table.
            mutableToReadOnly.put(new UnsafeName(mutable), new QualifiedName(readOnly));
            readOnlyToMutable.put(new UnsafeName(readOnly), new QualifiedName(mutable));
        }
    }

    private ClassMapping() {
    }
}
