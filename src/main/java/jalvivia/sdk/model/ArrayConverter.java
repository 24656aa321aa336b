/*
 * Abstract Converter subtype that adds no members of its own.
 */
package jalvivia.sdk.model;

public abstract class ArrayConverter extends Converter {
}
