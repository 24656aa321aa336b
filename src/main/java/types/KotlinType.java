package types;

/**
 * A Kotlin type as the descriptors refer to it.
 */
public interface KotlinType {
}
