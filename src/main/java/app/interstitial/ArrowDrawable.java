/*
 * Draws a stroked chevron pointing right, plus a copy of it shifted right by the drawable's width.
 * The constructor builds the chevron once in outlinePath. Each bounds change rebuilds shadowPath
 * from it, and draw strokes both paths with the same paint.
 */
package app.interstitial;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ArrowDrawable extends Drawable {
    public final Path shadowPath;
    public final Paint paint;
    public final Path outlinePath;

    /**
     * The three points are the upper arm end, the tip and the lower arm end. With tipX 10, tipY 10
     * and halfSize 4 they are (6,6), (10,10) and (6,14).
     */
    public ArrowDrawable(ScreenLayoutParams screenLayoutParams, int strokeWidth, int tipX, int halfSize, int tipY) {
        this.shadowPath = new Path();
        this.paint = new Paint();
        this.outlinePath = new Path();
        this.paint.setColor(screenLayoutParams.colors.color);
        this.paint.setStrokeWidth((float) strokeWidth);
        this.paint.setStrokeJoin(Paint.Join.MITER);
        this.paint.setStyle(Paint.Style.STROKE);
        Path path = this.outlinePath;
        float x = (float) tipX;
        float half = (float) halfSize;
        float y = (float) tipY;
        path.moveTo(x - half, y - half);
        this.outlinePath.lineTo(x, y);
        this.outlinePath.lineTo(x - half, y + half);
    }

    @Override
    public void setAlpha(int i) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(this.outlinePath, this.paint);
        canvas.drawPath(this.shadowPath, this.paint);
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // offset writes the moved copy into shadowPath and leaves outlinePath as it is, so
        // repeated bounds changes never add up. A width of 20 moves the example tip to (30,10).
        this.outlinePath.offset((float) rect.width(), 0.0f, this.shadowPath);
    }
}
