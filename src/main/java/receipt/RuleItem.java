/*
 * A horizontal bar of fixed width and thickness 2, drawn with a gap of 5 above it; its reported
 * height also counts 5 below, giving 12.
 */
package receipt;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class RuleItem implements ReceiptItem {
  public final int width;
  public final int thickness = 2;
  public final Paint paint = new Paint();

  public RuleItem(int width) {
    this.width = width;
  }

  @Override
  public final int getHeight() {
    return thickness + 2 * 5;
  }

  @Override
  public final void draw(Canvas canvas, float top) {
    float left = 0f;

    // The Paint's text alignment positions the bar: for example, on a canvas 300 wide a bar 200
    // wide starts at 50 when centred and at 100 when right-aligned.
    if (this.paint.getTextAlign() == Paint.Align.CENTER) {

      int spare = (canvas.getWidth() - this.width) / 2;
      left += spare;

    } else if (this.paint.getTextAlign() == Paint.Align.RIGHT) {

      int spare = canvas.getWidth() - width;
      left += spare;
    }

    top += 5;

    var right = left + width;
    var bottom = top + thickness;

    canvas.drawRect(left, top, right, bottom, this.paint);
  }
}
