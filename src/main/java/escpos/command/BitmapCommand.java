/*
 * Decodes ESC/POS bit images into Android ARGB bitmaps, where a set bit gives a black pixel and a
 * clear bit gives a white one. It reads either column-ordered or row-ordered byte layouts.
 */
package escpos.command;

import android.graphics.Bitmap;
import android.graphics.Color;

public abstract class BitmapCommand extends MessageCommand
{
	@Override
	public void process(PrintEmulator state)
	{
		super.process(state);
	}

	/**
	 * Column x owns height/8 consecutive bytes, and byte y holds rows 8y to 8y+7 with the top row
	 * in the high bit. For example, row 0, column 1 of a width-2, height-8 image is the top bit of
	 * binaryData[1].
	 */
	public final Bitmap decodeColumnBitmap(final byte[] binaryData, int width, int height)
	{
		int[] pixels = new int[width * height];
		int scanLines = height / 8;
		int pos = 0;
		for (int y = 0; y < scanLines; y++)
		{
			for (int scanline = 0; scanline < 8; scanline++)
			{
				for (int x = 0; x < width; x++)
				{
					byte oneline = binaryData[x * scanLines + y];
					oneline <<= scanline;
					byte bit = (byte)(oneline & -128);
					int color;
					if (bit == (byte)0x80)
						color = Color.BLACK;
					else
						color = Color.WHITE;
					pixels[pos++] = color;
				}
			}
		}


		Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bmp.setPixels(pixels, 0, width, 0, 0, width, height);
		return bmp;
	}

	public final Bitmap decodeRasterBitmap(final byte[] binaryData, int width, int height)
	{
		int[] pixels = new int[width * height];
		int pos = 0;
		// Bits fill the pixels row by row, eight per byte, high bit first.
		for (byte b : binaryData)
		{
			for (int i = 0; i < 8; i++)
			{
				byte oneline = b;
				b <<= 1;
				byte oneBit = (byte)(oneline & -128);
				int color;
				if (oneBit == (byte)(0x80))
					color = Color.BLACK;
				else
					color = Color.WHITE;
				pixels[pos++] = color;
			}
		}


		Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bmp.setPixels(pixels, 0, width, 0, 0, width, height);
		return bmp;
	}
}
