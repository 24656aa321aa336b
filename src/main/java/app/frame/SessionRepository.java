package app.frame;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;

import kotlin.jvm.functions.Function0;

/**
 * Compose's dynamic composition local (what compositionLocalOf(policy, defaultFactory) makes)
 * under the name the code gives it: readers recompose when the provided value changes under
 * policy. The runtime's own class has no public constructor, so this one provides the same values.
 */
public final class SessionRepository<T> extends ProvidableCompositionLocal<T> {
    private final SnapshotMutationPolicy<T> policy;

    public SessionRepository(SnapshotMutationPolicy<T> policy, Function0<? extends T> defaultFactory) {
        super(defaultFactory);
        this.policy = policy;
    }

    /** The value provides() hands out: dynamic, compared with policy. */
    @Override
    public ProvidedValue<T> defaultProvidedValue$runtime_release(T value) {
        return new ProvidedValue<>(this, value, value == null, policy, null, null, true);
    }
}
