package app.shape;

import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;

/**
 * The brush the slip editor draws with: colour (ARGB), size and kind of shape; it starts with the
 * photo editor library's defaults.
 */
public final class StyleUpdate {
    public int color = ShapeBuilder.DEFAULT_SHAPE_COLOR;
    public float size = ShapeBuilder.DEFAULT_SHAPE_SIZE;
    public StyleKind kind = StyleKind.BRUSH;

    /** The photo editor library's shape builder with these settings. */
    public final ShapeBuilder toShapeBuilder() {
        return new ShapeBuilder().withShapeColor(color).withShapeSize(size).withShapeType(kind.type);
    }
}
