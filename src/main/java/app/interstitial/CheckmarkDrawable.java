/*
 * Draws an anti-aliased stroked V and a copy of it placed lower by the bounds height plus a fixed
 * offset. The V is built once in the constructor. onBoundsChange regenerates the copy in
 * offsetPath, and draw strokes both.
 */
package app.interstitial;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class CheckmarkDrawable extends Drawable {
    public final Path arrowPath = new Path();
    public final Paint paint;
    public final int offset;
    public final Path offsetPath = new Path();

    public CheckmarkDrawable(CardColors cardColors, int strokeWidth, int checkHalfWidth, int startY, int endY, int arrowWidth, int offset) {
        this.paint = new Paint();
        this.offset = offset;
        this.paint.setColor(cardColors.color);
        this.paint.setStrokeWidth((float) strokeWidth);
        this.paint.setStrokeJoin(Paint.Join.MITER);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setAntiAlias(true);
        // Both outer ends sit at -checkHalfWidth and are pushed out sideways by strokeWidth. With
        // strokeWidth 2, checkHalfWidth 5, startY 4, endY 3 and arrowWidth 8, the points are
        // (-2,-5), (4,3) and (10,-5).
        this.arrowPath.moveTo(-strokeWidth, (float) (-checkHalfWidth));
        this.arrowPath.lineTo(startY, endY);
        this.arrowPath.lineTo(arrowWidth + strokeWidth, (float) (-checkHalfWidth));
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
        canvas.drawPath(this.arrowPath, this.paint);
        canvas.drawPath(this.offsetPath, this.paint);
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // With a bounds height of 20 and offset 6, the copy sits 26 lower, at (-2,21), (4,29) and
        // (10,21). arrowPath itself is never moved.
        this.arrowPath.offset(0.0f, (float) (rect.height() + this.offset), this.offsetPath);
    }
}
