package app.func;

import kotlin.jvm.functions.Function1;

/**
 * The qualifiers of each position of a type, by its pre-order index (a Kotlin (Int) -> qualifiers
 * function).
 */
public interface IndexedQualifiers extends Function1 {
}
