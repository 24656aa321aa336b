/*
 * Shared statics: a zero-length int array and one IntArrayPool built with capacity 1000.
 */
package app.http.message;

public abstract class Pools {
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final IntArrayPool INT_ARRAY_POOL = new IntArrayPool(1000);
}
