/*
 * Draws a backdrop: a repeating diagonal hatch covers the whole canvas, then an arch-topped shape
 * in the appearance's fill color is drawn over its lower part. The constructor renders the hatch
 * tile once into a bitmap shader. setBounds rebuilds the arch path for the new size, so setBounds
 * must run before draw, or path is still null.
 */
package app.interstitial;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import dimens.DpConverter;
import app.imageload.DeviceInfo;

public final class WavyEdgeDrawable extends Drawable {
    public final DpConverter dimens;
    public final Paint fillPaint;
    public final Paint patternPaint;
    public Path path;

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // -1 is PixelFormat.OPAQUE.
        return -1;
    }

    public WavyEdgeDrawable(int bgColor, int lineColor, ScreenLayoutParams appearance, DpConverter dimens) {
        this.dimens = dimens;
        // The hatch tile is a square 4dp on a side; lines are one fifth of that wide.
        int size = DeviceInfo.dpToPx(4.0f);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(lineColor);
        paint.setStrokeWidth(size / 5.0f);
        Canvas tempCanvas = new Canvas(bitmap);
        tempCanvas.drawColor(bgColor);
        // The main diagonal plus two shifted copies cover the stroke ends that spill past the
        // tile's corners, so the lines join without gaps when the tile repeats.
        tempCanvas.drawLine(0.0f, size, size, 0.0f, paint);
        tempCanvas.drawLine(-size, size, size, -size, paint);
        tempCanvas.drawLine(0.0f, size * 2, size * 2, 0.0f, paint);
        this.patternPaint = new Paint();
        // REPEAT on both axes tiles the bitmap across whatever drawPaint covers, here the whole
        // canvas.
        this.patternPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        this.fillPaint = new Paint(1);
        this.fillPaint.setColor(appearance.colors.fillColor);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        this.path = new Path();
        this.path.moveTo(left, bottom);
        // The oval reaches 30dp beyond each side and 50dp above the top, and its bottom sits two
        // thirds of the way down. Starting at its leftmost point and sweeping -180 degrees traces
        // the upper half. If toPx returned 30 and 50 for 300 by 300 bounds at 0,0, the arc would
        // run from (-30, 75) up to (150, -50) and down to (330, 75).
        this.path.arcTo(new RectF(left - this.dimens.toPx(30.0f), top - this.dimens.toPx(50.0f), right + this.dimens.toPx(30.0f), ((bottom - top) * 2) / 3 + top), 180.0f, -180.0f);
        // These lines close the shape along the bottom edge. arcTo has already joined the start
        // point to the arc's left end.
        this.path.lineTo(right, bottom);
        this.path.lineTo(left, bottom);
    }

    public final void drawPattern(Canvas canvas) {
        canvas.drawPaint(this.patternPaint);
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        drawPattern(canvas);
        // The hatch is drawn first and the filled path over it, so the hatch shows only outside
        // the arch.
        canvas.drawPath(this.path, this.fillPaint);
    }
}
