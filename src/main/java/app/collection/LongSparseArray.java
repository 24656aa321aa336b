package app.collection;

import java.lang.reflect.Field;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * AndroidX collection's LongSparseArray under the name the pointer code gives it, with the
 * constructor forms it calls and its storage (keys, values, size, garbage), which the library
 * keeps in fields javac can't see, reached by reflection.
 */
public class LongSparseArray<E> extends androidx.collection.LongSparseArray<E> {
    public LongSparseArray(int initialCapacity) {
        super(initialCapacity);
    }

    /** The default-argument form: the library's default capacity (10). */
    public LongSparseArray(DefaultConstructorMarker marker) {
        super(10);
    }

    /** The sorted keys, the first storedSize() in use. */
    public long[] keys() {
        return (long[]) read("keys");
    }

    /** The values, parallel to keys; a removed slot holds SparseSentinel.DELETED. */
    public Object[] values() {
        return (Object[]) read("values");
    }

    /** The number of slots in use, removed ones included until the array compacts. */
    public int storedSize() {
        return (Integer) read("size");
    }

    /** Marks that removed slots wait to be compacted. */
    public void setGarbage(boolean garbage) {
        try {
            field("garbage").setBoolean(this, garbage);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object read(String name) {
        try {
            return field(name).get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = androidx.collection.LongSparseArray.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
