package constants;

import values.EmptyValue;

/**
 * Shared constant values of the reflection loader.
 */
public final class Constants {
    public static final EmptyValue EMPTY = new EmptyValue();

    private Constants() {
    }
}
