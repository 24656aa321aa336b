/*
 * Pairs an integer thickness level with a display name, and provides value-based equality, hashing
 * and a readable text form.
 */
package app.ui.components2;

import io.ktor.utils.io.I_2;

import text.RasterIndex;

public final class ThicknessOption {
    public final int value;
    public final String name;

    public ThicknessOption(int value, String name) {
        this.value = value;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThicknessOption)) {
            return false;
        }
        ThicknessOption thicknessOption = (ThicknessOption) obj;
        return this.value == thicknessOption.value && I_2.B(this.name, thicknessOption.name);
    }

    @Override
    public final int hashCode() {
        // name must be non-null here. Example: value 3 adds 93 to the name's hash.
        return this.name.hashCode() + (this.value * 31);
    }

    @Override
    public final String toString() {
        // The output uses the label Thickness, for example "Thickness(value=3, name=Medium)".
        return RasterIndex.appendAndClose(new StringBuilder("Thickness(value=").append(this.value).append(", name="), this.name, ')');
    }
}
