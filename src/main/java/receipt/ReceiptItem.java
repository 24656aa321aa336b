/*
 * A receipt entry that reports its height and draws itself on a canvas starting at a given top
 * offset.
 */
package receipt;

import android.graphics.Canvas;

public interface ReceiptItem {
  int getHeight();
  void draw(Canvas canvas, float top);
}
