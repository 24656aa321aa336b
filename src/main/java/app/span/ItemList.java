package app.span;

import java.util.ArrayList;

/**
 * Holds a copy of an item list plus a count; equals, hashCode and toString use only the items, so
 * two lists with the same items but different counts are equal.
 */
public final class ItemList {
    public final ArrayList items;
    public final int count;

    public ItemList(ArrayList list, int count) {
        // Copying keeps later changes to the caller's list from reaching this object.
        this.items = new ArrayList(list);
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ItemList)) {
            return false;
        }
        ItemList o = (ItemList) obj;
        return this.items.equals(o.items);
    }

    public final int hashCode() {
        return this.items.hashCode();
    }

    public final String toString() {
        return "{ " + this.items + " }";
    }
}
