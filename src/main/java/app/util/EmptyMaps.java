package app.util;

import java.util.Collections;
import java.util.Map;

/** Kotlin's empty map under the name the measure policies pass as "no alignment lines". */
public final class EmptyMaps {
    public static final Map EMPTY = Collections.emptyMap();

    private EmptyMaps() {
    }
}
