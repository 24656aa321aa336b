package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface m0_2 {
    /**
     * Creates a new instance of the given class.
     *
     * @param modelClass     a {@code Class} whose instance is requested
     * @param extras         an additional information for the creation request
     *
     * @return a newly created instance
     */
    i0_2 create(Class modelClass, CreationExtras extras);

    /**
     * l0_2.a sends extras-based requests here, so the extras never reach this overload.
     */
    i0_2 create(Class modelClass);
}
