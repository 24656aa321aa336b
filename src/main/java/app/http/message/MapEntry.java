/*
 * Map.Entry view backed by an owner and an index rather than a stored key and value, so every read
 * goes to the owner when it is called. The header mode reads name and value text from HttpHeaders
 * and refuses writes. The map mode reads the key and value slots of an Sb.d_2 map's arrays a and b
 * and can replace the value.
 */
package app.http.message;

import io.ktor.utils.io.I_2;

import java.util.Map;

public final class MapEntry implements Map.Entry, fc.a_2 {
    // 0: read-only header entry, 1: mutable map entry
    public final int _ordinal;
    public final int index;
    public final Object owner;

    /**
     * Map mode; index must lie within the map's key array a.
     */
    public MapEntry(Sb.d_2 map, int index) {
        this._ordinal = 1;
        I_2.S(map, "map");
        this.owner = map;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this._ordinal) {
            case 1:
                // Entries are equal when both key and value match by I_2.B, so a map-mode entry
                // can equal any other Map.Entry type; header mode keeps identity equality.
                if (!(obj instanceof Map.Entry) || !I_2.B(((Map.Entry) obj).getKey(), getKey()) || !I_2.B(((Map.Entry) obj).getValue(), getValue())) {
                    return false;
                }
                return true;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final Object getKey() {
        switch (this._ordinal) {
            case 0:
                return ((HttpHeaders) this.owner).headers.b(this.index).toString();
            default:
                return ((Sb.d_2) this.owner).a[this.index];
        }
    }

    @Override
    public final Object getValue() {
        switch (this._ordinal) {
            case 0:
                return zb.b_2.X0(((HttpHeaders) this.owner).headers.e(this.index).toString());
            default:
                Object[] values = ((Sb.d_2) this.owner).b;
                I_2.P(values);
                return values[this.index];
        }
    }

    @Override
    public final int hashCode() {
        switch (this._ordinal) {
            case 1:
                Object key = getKey();
                // A null key or value counts as 0; key hash 7 with a null value gives 7 ^ 0 = 7.
                int keyHash = key != null ? key.hashCode() : 0;
                Object value = getValue();
                return keyHash ^ (value != null ? value.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    @Override
    public final Object setValue(Object obj) {
        switch (this._ordinal) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                Sb.d_2 map = (Sb.d_2) this.owner;
                // map.d() runs before any write. If the value array is missing it is created with
                // the key array's length, so 8 keys give an 8-slot array, and the previous value
                // returned is null.
                map.d();
                Object[] values = map.b;
                if (values == null) {
                    int length = map.a.length;
                    if (length < 0) {
                        throw new IllegalArgumentException("capacity must be non-negative.".toString());
                    }
                    Object[] newValues = new Object[length];
                    map.b = newValues;
                    values = newValues;
                }
                int i = this.index;
                Object previous = values[i];
                values[i] = obj;
                return previous;
        }
    }

    @Override
    public final String toString() {
        switch (this._ordinal) {
            case 1:
                return getKey() + "=" + getValue();
            default:
                return super.toString();
        }
    }

    public MapEntry(HttpHeaders httpHeaders, int index) {
        this._ordinal = 0;
        this.owner = httpHeaders;
        this.index = index;
    }
}
