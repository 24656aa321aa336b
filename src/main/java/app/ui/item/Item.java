/*
 * Value type for one selectable icon entry, holding an icon id, a description id, a selection flag
 * and a BrandIcons instance. equals, hashCode and toString cover all four fields.
 */
package app.ui.item;

import io.ktor.utils.io.I_2;

import app.ui9.AnimationKt;

import app.ui.compose3.BrandIcons;

import app.brandicons.DefaultBrandIcons;

import app.unit.UnitDefaults;

public final class Item {
    public final int icon;
    public final boolean selected;
    public final int description;
    public final BrandIcons animationType;

    public Item(int icon, int description) {
        AnimationKt.tween(500, 0, null, 6);
        int density = UnitDefaults.defaultValue;
        DefaultBrandIcons animation = new DefaultBrandIcons();
        this.icon = icon;
        // This constructor always sets selected to false. The other fields take the arguments, or
        // a new DefaultBrandIcons for animationType.
        this.selected = false;
        this.description = description;
        animationType = animation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Item)) {
            return false;
        }
        Item other = (Item) o;
        int otherIcon = other.icon;
        if (this.icon != otherIcon) {
            return false;
        }
        if (selected != other.selected) {
            return false;
        }
        if (description != other.description) {
            return false;
        }
        if (!I_2.B(animationType, other.animationType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The values 1231 and 1237 are the standard Boolean hash codes for true and false. For
        // example, icon 1, selected false and description 2 give ((1*31+1237)*31+2)*31 = 1218610,
        // before animationType's hash is added.
        int result = ((icon * 31 + (selected ? 1231 : 1237)) * 31 + description) * 31;
        return animationType.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Item(icon=" + icon + ", isSelected=" + selected + ", description=" + description + ", animationType=" + animationType + ")";
    }
}
