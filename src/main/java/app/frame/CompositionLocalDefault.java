package app.frame;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function0;

/**
 * Compose's static composition local (what staticCompositionLocalOf(defaultFactory) makes) under
 * the name the code gives it: a change of the provided value recomposes the whole provided content.
 */
public final class CompositionLocalDefault<T> extends ProvidableCompositionLocal<T> {

    public CompositionLocalDefault(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }

    /** The value provides() hands out: static, not tracked per reader. */
    @Override
    public ProvidedValue<T> defaultProvidedValue$runtime_release(T value) {
        return new ProvidedValue<>(this, value, value == null, null, null, null, false);
    }
}
