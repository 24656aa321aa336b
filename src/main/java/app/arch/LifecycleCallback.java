package app.arch;

import androidx.arch.core.util.Function;

/**
 * AndroidX arch's Function (apply one value to another) under the name the code gives it.
 */
public interface LifecycleCallback extends Function<Object, Object> {
}
