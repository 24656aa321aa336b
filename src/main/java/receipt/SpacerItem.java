/*
 * An empty vertical gap: it reports the height it was given and draws nothing.
 */
package receipt;

import android.graphics.Canvas;

public final class SpacerItem implements ReceiptItem {
  public int height;

  @Override
  public int getHeight() {
    return height;
  }

  @Override
  public void draw(Canvas canvas, float top) {

  }
}
