package escpos.command;

import android.graphics.Bitmap;

/**
 * Holds a decoded bitmap with its size and mode, and mode is 0 when the four-argument constructor
 * is used. Only the horizontal position x can change after construction.
 */
public final class RasterImage
{
	public final int width;
	public final int height;
	public final Bitmap bitmap;

	public int x;

	public final int mode;


	public RasterImage(int x, int width, int height, int mode, Bitmap bitmap)
	{
		this.x = x;
		this.width = width;
		this.height = height;
		this.bitmap = bitmap;
		this.mode = mode;
	}

	public RasterImage(int x, int width, int height, Bitmap bitmap)
	{
		this.x = x;
		this.width = width;
		this.height = height;
		this.bitmap = bitmap;
		this.mode = 0;
	}
}
