/*
 * Immutable holder for a single float value.
 */
package app.tiles;

public final class DimensionValue {

    public final float value;

    public DimensionValue(float value) {
        this.value = value;
    }
}
