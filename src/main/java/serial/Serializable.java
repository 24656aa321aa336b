package serial;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * kotlinx.serialization's @Serializable under the name the code uses. On a Java class it only
 * marks the class; its serializer is the one its companion hands out.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Serializable {
}
