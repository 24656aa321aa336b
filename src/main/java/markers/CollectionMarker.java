package markers;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's marker for a read-only collection type (KMappedMarker), under the name the collections use. */
public interface CollectionMarker extends KMappedMarker {
}
