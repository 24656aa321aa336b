package app.ocr.indent;

import android.graphics.PointF;

import geometry.Bounds;

/**
 * Maps points given in the 110x34 indent design space into the given bounds.
 */
public final class ShapePointMapper {
    public final Bounds rect;

    // Designer dimension reference
    public final float designWidth = 110f;
    public final float designHeight = 34f;

    public ShapePointMapper(Bounds rect) {
        this.rect = rect;
    }

    public final PointF mapPoint(float x, float y) {
        // Translate to the device rect bounding box
        float originalWidth = rect.width();
        float originalHeight = rect.height();

        float scaleX = designWidth;
        float scaleY = designHeight;

        // x / 110 and y / 34 are fractions of the design box, so mapPoint(55, 34) lands at the
        // bottom centre of rect: left + width * 0.5, top + height.
        float mappedX = rect.left + (originalWidth * (x / scaleX));
        float mappedY = rect.top + (originalHeight * (y / scaleY));

        return new PointF(mappedX, mappedY);
    }
}
