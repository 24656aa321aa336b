package app.shape;

import ja.burhanrashid52.photoeditor.shape.ShapeType;

/** The kinds of shape the slip editor draws, as the photo editor library's shape types. */
public enum StyleKind {
    /** Free-hand strokes. */
    BRUSH(ShapeType.Brush.INSTANCE);

    public final ShapeType type;

    StyleKind(ShapeType type) {
        this.type = type;
    }
}
