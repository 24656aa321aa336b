/*
 * A Map.Entry whose behaviour is chosen by an integer mode fixed at construction. Mode 1 is
 * mutable, with value-based equality and a sum-based hash. Mode 2 is read-only, with value-based
 * equality and the XOR hash that Map.Entry specifies. Any other mode, including 0, is read-only
 * and falls back to Object identity for equals, hashCode and toString. In mode 1, setValue writes
 * through setRawValue, which sets the field directly with no mode check.
 */
package app.collections;

import io.ktor.utils.io.I_2;

import java.util.Map;

import markers.CollectionMarker;

public class ArrayMapEntry implements Map.Entry, CollectionMarker {
    // Selects equality, hashing and mutability; only mode 1 entries accept setValue.
    public final int mode;
    public final Object key;
    public Object value;

    public ArrayMapEntry(int mode, Object key, Object value) {
        this.mode = mode;
        this.key = key;
        this.value = value;
    }

    /**
     * Skips the mode check, so it also changes the value of entries in read-only modes.
     */
    public void setRawValue(Object value) {
        this.value = value;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object other) {
        int mode = this.mode;
        Object key = this.key;
        // Modes 1 and 2 both compare key and value against any Map.Entry through I_2.B; a null or
        // non-entry argument gives false.
        switch (mode) {
            case 1:
                if (other == null || !(other instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) other;
                return I_2.B(entry.getKey(), key) && I_2.B(entry.getValue(), getValue());
            case 2:
                Map.Entry candidate = other instanceof Map.Entry ? (Map.Entry) other : null;
                return candidate != null && I_2.B(candidate.getKey(), key) && I_2.B(candidate.getValue(), getValue());
            default:
                return super.equals(other);
        }
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public Object getValue() {
        switch (this.mode) {
            case 0:
                return this.value;
            case 1:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        int mode = this.mode;
        Object key = this.key;
        switch (mode) {
            // Sum of the key hash, the value hash and 527; a key hashing to 3 and a value hashing
            // to 4 give 534. A null key or value ends in an exception rather than counting as 0.
            case 1:
                I_2.P(key);
                int keyHash = key.hashCode() + 527;
                Object value = getValue();
                I_2.P(value);
                return value.hashCode() + keyHash;
            case 2:
                // Nulls count as 0 and the two hashes are XORed, so a key hash of 6 and a value
                // hash of 3 give 5.
                int nullableKeyHash = key != null ? key.hashCode() : 0;
                Object nullableValue = getValue();
                int valueHash = nullableValue == null ? 0 : nullableValue.hashCode();
                return nullableKeyHash ^ valueHash;
            default:
                return super.hashCode();
        }
    }

    @Override // java.util.Map.Entry
    public Object setValue(Object value) {
        // Only mode 1 stores the new value and returns the old one; every other mode throws.
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                Object previous = getValue();
                setRawValue(value);
                return previous;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final String toString() {
        int mode = this.mode;
        Object key = this.key;
        switch (mode) {
            case 1:
                return key + "=" + getValue();
            case 2:
                return key + "=" + getValue();
            default:
                return super.toString();
        }
    }
}
