package collect;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/**
 * Kotlin's Iterable helpers under the name the code uses.
 */
public final class IterableOps {

    private IterableOps() {
    }

    /** The elements as a lazy sequence. */
    public static Sequence asSequence(Iterable iterable) {
        return CollectionsKt.asSequence(iterable);
    }
}
