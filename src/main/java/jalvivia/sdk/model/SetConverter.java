/*
 * Abstract Converter subtype with no members beyond those it inherits.
 */
package jalvivia.sdk.model;

public abstract class SetConverter extends Converter {
}
