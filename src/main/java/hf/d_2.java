package hf;

import timber.log.Timber;

/** Timber, under the name the code logs through; a is its Forest. */
public final class d_2 {
    /** Timber's Forest. */
    public static final d_2 a = new d_2();

    private d_2() {
    }

    /** Logs the throwable as an error (Timber.e). */
    public void c(Throwable t) {
        Timber.Forest.e(t);
    }
}
