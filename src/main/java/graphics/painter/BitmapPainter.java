/*
 * Paints a rectangular region of a bitmap, stretched to the size of whatever scope it is drawn
 * into. The region is held as packed longs: x or width in the high 32 bits, y or height in the low
 * 32 bits. The region must have a nonnegative offset and a size no larger than the bitmap.
 * Painter.draw hands over the alpha and color filter, which onDraw passes to the image drawing
 * call along with the filter quality.
 */
package graphics.painter;

import app.ui.compose3.BrandIcons;

import drawscope.DrawImageKt;
import drawscope.DrawScope;

import geometry.Size;

import graphics.AndroidImageBitmap;
import graphics.ColorFilter;
import graphics.FilterQuality;
import graphics.ImageAsset;

import io.ktor.utils.io.I_2;

import unit.IntOffset;
import unit.IntSize;

public final class BitmapPainter extends Painter {
    public final ImageAsset image;
    public final long srcOffset;
    public final long srcSize;
    public float drawAlpha = 1.0f;
    public ColorFilter drawColorFilter;
    public int filterQuality;
    public final long intrinsicSize;

    /**
     * Covers the whole bitmap, using a zero offset and the bitmap's own width and height as the
     * source size.
     */
    public BitmapPainter(ImageAsset imageAsset) {
        this(imageAsset, IntOffset.zeroOffset, BrandIcons.packInts(((AndroidImageBitmap) imageAsset).nativeBitmap.getWidth(), ((AndroidImageBitmap) imageAsset).nativeBitmap.getHeight()));
    }

    @Override // graphics.painter.Painter
    public final void applyAlpha(float alpha) {
        this.drawAlpha = alpha;
    }

    @Override // graphics.painter.Painter
    public final void applyColorFilter(ColorFilter colorFilter) {
        this.drawColorFilter = colorFilter;
    }

    /**
     * Equality covers image, offset, size and filter quality, but not alpha or color filter, which
     * change with each draw.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapPainter)) {
            return false;
        }
        BitmapPainter other = (BitmapPainter) obj;
        return I_2.B(this.image, other.image) && IntOffset.equalsOffset(this.srcOffset, other.srcOffset) && IntSize.equalsSize(this.srcSize, other.srcSize) && FilterQuality.equalsQuality(this.filterQuality, other.filterQuality);
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields as equals with a multiplier of 31, folding each long to an
        // int by XOR of its two halves.
        return Integer.hashCode(this.filterQuality) + ((Integer.hashCode((int) (this.srcSize ^ (this.srcSize >>> 32))) + ((Integer.hashCode((int) (this.srcOffset ^ (this.srcOffset >>> 32))) + (this.image.hashCode() * 31)) * 31)) * 31);
    }

    /**
     * Reports the source region's size, not the full bitmap's.
     */
    @Override // graphics.painter.Painter
    public final long getIntrinsicSize() {
        return BrandIcons.unpackIntPair(this.intrinsicSize);
    }

    @Override // graphics.painter.Painter
    public final void onDraw(DrawScope drawScope) {
        // The scope's float size is rounded to whole pixels for the destination, e.g. 100.4 by
        // 49.6 becomes 100 by 50.
        long dstSize = BrandIcons.packInts(Math.round(Size.getWidth(drawScope.getSize())), Math.round(Size.getHeight(drawScope.getSize())));
        float alpha = this.drawAlpha;
        ColorFilter colorFilter = this.drawColorFilter;
        int quality = this.filterQuality;
        DrawImageKt.DrawImage(drawScope, this.image, this.srcOffset, this.srcSize, 0L, dstSize, alpha, colorFilter, 0, quality, 328);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("BitmapPainter(image=");
        sb2.append(this.image);
        sb2.append(", srcOffset=");
        sb2.append((Object) IntOffset.offsetToString(this.srcOffset));
        sb2.append(", srcSize=");
        sb2.append((Object) IntSize.toSizeString(this.srcSize));
        sb2.append(", filterQuality=");
        int quality = this.filterQuality;
        // Filter quality 0 to 3 prints as None, Low, Medium or High; any other value prints
        // Unknown.
        sb2.append((Object) (FilterQuality.equalsQuality(quality, 0) ? "None" : FilterQuality.equalsQuality(quality, 1) ? "Low" : FilterQuality.equalsQuality(quality, 2) ? "Medium" : FilterQuality.equalsQuality(quality, 3) ? "High" : "Unknown"));
        sb2.append(')');
        return sb2.toString();
    }

    public BitmapPainter(ImageAsset imageAsset, long srcOffset, long srcSize) {
        this.image = imageAsset;
        this.srcOffset = srcOffset;
        this.srcSize = srcSize;
        // Filter quality starts at 1, which toString prints as Low.
        this.filterQuality = 1;
        // Offset x and y and size width and height must each be nonnegative, and the size may not
        // exceed the bitmap's width or height. For example, a 100 by 50 size on a 64-pixel-wide
        // bitmap throws IllegalArgumentException.
        if ((int) (srcOffset >> 32) >= 0 && (int) (srcOffset & 4294967295L) >= 0) {
            int width = (int) (srcSize >> 32);
            if (width >= 0) {
                int height = (int) (srcSize & 4294967295L);
                if (height >= 0) {
                    AndroidImageBitmap androidImageBitmap = (AndroidImageBitmap) imageAsset;
                    if (width <= androidImageBitmap.nativeBitmap.getWidth() && height <= androidImageBitmap.nativeBitmap.getHeight()) {
                        this.intrinsicSize = srcSize;
                        return;
                    }
                }
            }
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }
}
