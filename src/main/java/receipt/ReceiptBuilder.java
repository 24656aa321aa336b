/*
 * Collects receipt items in order and sums their heights. addText copies the builder's current
 * text size and colour into a new TextItem's Paint, plus typeface and alignment when they are set,
 * so settings must be assigned before the text they affect is added. items is not initialised here
 * and must be set before adding.
 */
package receipt;

import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.ArrayList;

public final class ReceiptBuilder {
  public Paint.Align textAlign;
  public int marginLeft;
  public int marginRight;
  public int textColor;
  public float textSize;
  public Typeface typeface;

  public int width;
  public int bottomPadding;
  public int topPadding;
  public int spacing;
  /** The colour the receipt is drawn on. */
  public int backgroundColor;

  public ArrayList<ReceiptItem> items;

  public final void addSpace(int height) {
    var spacer = new SpacerItem();
    spacer.height = height;
    items.add(spacer);
  }

  public final void addText(String text, Boolean measured) {
    var item = new TextItem();
    {
      item.paint = new Paint();
      item.text = text;

      item.paint.setTextSize(textSize);
      item.paint.setColor(textColor);
      item.measured = measured;

      if (typeface != null) {
        item.paint.setTypeface(typeface);
      }

      if (textAlign != null) {
        item.paint.setTextAlign(textAlign);
      }
    }
    this.items.add(item);
  }

  public final int getHeight() {
    // For example, top padding 10, bottom padding 20 and items of height 24 and 8 give 10 + 5 + 20
    // + 24 + 8 = 67.
    var height = this.topPadding + 5 + bottomPadding;

    for (var item : this.items)
      height += item.getHeight();

    return height;
  }
}
