/*
 * One line of text drawn with its own Paint; it adds its text size to the layout height only when
 * measured is set, and 0 otherwise.
 */
package receipt;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class TextItem implements ReceiptItem {
  public String text;
  public Paint paint;
  public boolean measured;

  @Override
  public final int getHeight() {
    var height = measured
      ? (int) paint.getTextSize()
      : 0;

    return height;
  }

  @Override
  public final void draw(Canvas canvas, float top) {

    // The x position is the centre or right edge of the canvas, matching the Paint's alignment,
    // which anchors the text at that point.
    var left = paint.getTextAlign().equals(Paint.Align.CENTER) ? canvas.getWidth() / 2
      : paint.getTextAlign().equals(Paint.Align.RIGHT) ? canvas.getWidth()
      : 0f;

    // drawText takes the baseline, and ascent is negative, so subtracting it moves the baseline
    // down and the glyph tops sit at the given top.
    top += -paint.ascent();

    canvas.drawText(text, left, top, paint);
  }
}
