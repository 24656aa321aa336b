package Rb;

/**
 * Kotlin's AbstractIterator under its short name; see collections.ItemIterator.
 */
public abstract class b_2 extends collections.ItemIterator {
}
