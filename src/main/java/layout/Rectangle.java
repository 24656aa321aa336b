/*
 * Holds a rectangle's position and size as a value object: two instances are equal when all four
 * numbers compare equal, and the hash and string form are built from the same four fields.
 */
package layout;

import j$.util.Objects;

public final class Rectangle {
    public final double x;
    public final double y;
    public final double width;
    /**
     * Unlike the other three fields, height is not final and can be reassigned after construction,
     * and equals and hashCode then follow the new value.
     */
    public double height;

    public Rectangle(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Rectangle)) return false;
        Rectangle rectangle = (Rectangle) o;
        return this.x == rectangle.x && this.y == rectangle.y && this.width == rectangle.width && this.height == rectangle.height;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(x, y, width, height);
    }

    @Override
    public final String toString() {
        return "Rectangle[x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + "]";
    }
}
