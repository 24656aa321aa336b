/*
 * Wraps a single click callback as a value. Equality and hash both defer to the callback, so two
 * instances holding equal callbacks compare equal.
 */
package app.vendors;

import kotlin.jvm.functions.Function0;

import io.ktor.utils.io.I_2;

public final class VendorsCatalogActions {
    public final Function0 onClick;

    /**
     * The OnClickAction is stored as a Function0, and it is not checked for null.
     */
    public VendorsCatalogActions(OnClickAction action) {
        this.onClick = action;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VendorsCatalogActions)) {
            return false;
        }
        if (!I_2.B(this.onClick, ((VendorsCatalogActions) other).onClick)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null callback makes this throw NullPointerException.
        return this.onClick.hashCode();
    }

    public final String toString() {
        return "VendorsCatalogActions(onClick=" + this.onClick + ")";
    }
}
