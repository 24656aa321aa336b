package collections;

import java.util.AbstractList;

/** A list of floats kept in an array; the first size values are the elements. */
public final class FloatList extends AbstractList<Float> {
    public float[] values;
    public int size;

    public FloatList(float[] values) {
        this.values = values;
        this.size = values.length;
    }

    /** Throws IndexOutOfBoundsException unless 0 <= index < size. */
    public void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }

    @Override
    public Float get(int index) {
        checkIndex(index);
        return values[index];
    }

    @Override
    public int size() {
        return size;
    }
}
