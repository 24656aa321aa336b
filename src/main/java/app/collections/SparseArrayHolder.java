/*
 * Wraps an Android SparseArray created with an initial capacity of 10.
 */
package app.collections;

import android.util.SparseArray;

public final class SparseArrayHolder {
    public final SparseArray sparseArray = new SparseArray(10);

    public SparseArrayHolder() {
    }
}
