/*
 * Represents a print mode as a list item with a numeric code, a name and a bitmap, with value
 * equality over those three fields.
 */
package ble.advertise;

import android.graphics.Bitmap;

import app.dispatch4.ContentBoxHelper;

import imaging.BitmapPainter;

import imaging.AndroidImageBitmap;

import io.ktor.utils.io.I_2;

import items.BaseItem;

public final class PrintModeItem extends BaseItem {
  public final int code;
  public final String name;
  public final Bitmap bitmap;

  public PrintModeItem(int code, String name, Bitmap bitmap) {
    // checkArguments runs inside the super call, so name and bitmap are checked before BaseItem
    // receives the name and a BitmapPainter over an AndroidImageBitmap of the same bitmap.
    super(checkArguments(name, bitmap), new BitmapPainter(new AndroidImageBitmap(bitmap)));
    this.code = code;
    this.name = name;
    this.bitmap = bitmap;
  }

  /** Null checks that have to run before the super constructor. */
  private static String checkArguments(String name, Bitmap bitmap) {
    I_2.S(name, "name");
    I_2.S(bitmap, "bitmap");
    return name;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PrintModeItem)) {
      return false;
    }
    PrintModeItem item = (PrintModeItem) other;
    int otherCode = item.code;
    if (this.code != otherCode) {
      return false;
    }
    if (!I_2.B(name, item.name)) {
      return false;
    }
    if (!I_2.B(bitmap, item.bitmap)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = code * 31;
    // The hash folds in code, name and bitmap in that order: code 3 starts at 93 before
    // ContentBoxHelper.mixHash mixes in the name, and then the bitmap's hash is added.
    int withName = ContentBoxHelper.mixHash(name, result, 31);
    return this.bitmap.hashCode() + withName;
  }

  @Override
  public final String toString() {
    return "PrintMode(code=" + code + ", name=" + name + ", bitmap=" + bitmap + ")";
  }
}
