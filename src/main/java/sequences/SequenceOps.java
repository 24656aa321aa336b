/*
 * Static pass-throughs to Kotlin's sequence functions for Java callers that use raw types; map and
 * filter stay lazy, and only toList walks the sequence.
 */
package sequences;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Kotlin's Sequence helpers under the name the code uses.
 */
public final class SequenceOps {

    private SequenceOps() {
    }

    public static Sequence map(Sequence sequence, Function1 transform) {
        return SequencesKt.map(sequence, transform);
    }

    public static Sequence filter(Sequence sequence, Function1 predicate) {
        return SequencesKt.filter(sequence, predicate);
    }

    public static List toList(Sequence sequence) {
        // Runs every earlier map and filter step; an endless sequence never returns.
        return SequencesKt.toList(sequence);
    }
}
