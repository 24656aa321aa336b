package app.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws a text as a picture the slip editor can place: black text on a transparent ground, one
 * row per line of the text, the picture as wide as its widest line.
 */
public final class TextRenderer {
    /** Text size in pixels. */
    private static final float TEXT_SIZE = 48f;

    public final String text;

    public TextRenderer(String text) {
        this.text = text;
    }

    /** The text as a picture; a blank line keeps its row. */
    public Bitmap render() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF000000);
        paint.setTextSize(TEXT_SIZE);
        String[] lines = text.split("\n", -1);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        float width = 1f;
        for (String line : lines) {
            width = Math.max(width, paint.measureText(line));
        }
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(width), Math.max(1, (int) Math.ceil(lineHeight * lines.length)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 0f, i * lineHeight - metrics.ascent, paint);
        }
        return bitmap;
    }
}
