package reflect.api;

import kotlin.reflect.KProperty;

/**
 * Kotlin's KProperty under the name the enhancement code uses: a reference to a delegated
 * property of a class.
 */
public interface PropertyRef extends KProperty {
}
