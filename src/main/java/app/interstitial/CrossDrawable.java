/*
 * Oval shape drawable that paints the oval and then draws an X over it with its own line paint.
 */
package app.interstitial;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;

public final class CrossDrawable extends ShapeDrawable {

    public final Paint paint;

    public CrossDrawable(OvalShape ovalShape, Paint paint) {
        super(ovalShape);
        this.paint = paint;
    }

    @Override
    public final void onDraw(Shape shape, Canvas canvas, Paint paint) {
        super.onDraw(shape, canvas, paint);
        // Each stroke is inset 30% from every edge. Example: a 100 by 100 shape gives lines from
        // (30,30) to (70,70) and from (30,70) to (70,30), with the int casts dropping fractional
        // pixels.
        int width = (int) (shape.getWidth() * 0.3f);
        int right = (int) shape.getWidth() - width;
        int top = (int) (shape.getHeight() * 0.3f);
        int bottom = (int) shape.getHeight() - top;
        float centerY = bottom;
        float centerX = top;
        float startY = centerX;
        float px = width;
        float py = bottom;
        float ry = right;
        Paint linePaint = this.paint;
        canvas.drawLine(px, startY, ry, py, linePaint);
        canvas.drawLine(px, centerY, ry, centerX, linePaint);
    }
}
