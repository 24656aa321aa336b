/*
 * Immutable order line of name, quantity and unit price, with value equality and hashing over all
 * three fields.
 */
package app.receipt;

import io.ktor.utils.io.I_2;

public final class OrderItem {
    public final String name;
    public final double price;
    public final double quantity;

    /**
     * Takes quantity before price, the reverse of the field order, so swapped arguments at a call
     * site still compile.
     */
    public OrderItem(String name, double quantity, double price) {
        I_2.S(name, "name");
        this.name = name;
        this.quantity = quantity;
        this.price = price;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderItem)) {
            return false;
        }
        OrderItem otherItem = (OrderItem) other;
        if (!I_2.B(name, otherItem.name)) return false;
        // Double.compare counts NaN equal to itself and 0.0 unequal to -0.0, matching the
        // doubleToLongBits values hashed below.
        if (Double.compare(quantity, otherItem.quantity) != 0) return false;
        if (Double.compare(price, otherItem.price) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode() * 31;
        long quantityBits = Double.doubleToLongBits(this.quantity);
        // Each double is folded by XORing its high and low 32 bits before the usual multiply by
        // 31.
        int quantityHash = (result + (int) (quantityBits ^ quantityBits >>> 32)) * 31;
        long priceBits = Double.doubleToLongBits(this.price);
        return quantityHash + (int) (priceBits ^ priceBits >>> 32);
    }

    @Override
    public final String toString() {
        return "OrderItem(name=" + this.name + ", quantity=" + this.quantity + ", price=" + this.price + ")";
    }
}
