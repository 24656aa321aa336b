package core;

import android.graphics.Bitmap;

import kotlinx.collections.immutable.ImmutableList;

/** The printed pictures, a kotlinx.collections.immutable list, under the name the home state holds them by. */
public interface BitmapList extends ImmutableList<Bitmap> {
}
