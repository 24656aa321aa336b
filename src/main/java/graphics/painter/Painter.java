/*
 * Base class for drawable content. draw caches the last alpha, color filter and layout direction,
 * calling the subclass's apply hooks only when a value changes, then limits drawing to the
 * requested size and calls onDraw. Subclasses supply those hooks, the intrinsic size and the
 * drawing itself.
 */
package graphics.painter;

import drawscope.DrawScope;

import geometry.Size;

import graphics.ColorFilter;
import graphics.Paint;

import io.ktor.utils.io.I_2;

import unit.LayoutDirection;

public abstract class Painter {
    public Paint paint;
    public ColorFilter colorFilter;
    public float alpha = 1.0f;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    /**
     * Draws at full alpha; when mask has the bit of value 4 set, the given color filter is
     * replaced by null.
     */
    public static void drawWithDefaults(Painter painter, DrawScope drawScope, long size, ColorFilter colorFilter, int mask) {
        painter.draw(drawScope, size, 1.0f, (mask & 4) != 0 ? null : colorFilter);
    }

    /**
     * Does nothing by default; subclasses override it to react to a direction change.
     */
    public void onLayoutDirectionChanged(LayoutDirection layoutDirection) {
    }

    public abstract void applyAlpha(float alpha);

    public abstract void applyColorFilter(ColorFilter colorFilter);

    public abstract long getIntrinsicSize();

    public abstract void onDraw(DrawScope drawScope);

    public final void draw(DrawScope drawScope, long size, float alpha, ColorFilter colorFilter) {
        // Comparing against the cached value makes applyAlpha run once per change rather than on
        // every draw.
        if (this.alpha != alpha) {
            applyAlpha(alpha);
            this.alpha = alpha;
        }
        if (!I_2.B(this.colorFilter, colorFilter)) {
            applyColorFilter(colorFilter);
            this.colorFilter = colorFilter;
        }
        LayoutDirection layoutDirection = drawScope.getLayoutDirection();
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection);
            this.layoutDirection = layoutDirection;
        }
        // Insets are the scope size minus the requested size, e.g. a 200 by 100 scope and a 150 by
        // 100 request give 50 and 0.
        float horizontalInset = Size.getWidth(drawScope.getSize()) - Size.getWidth(size);
        float verticalInset = Size.getHeight(drawScope.getSize()) - Size.getHeight(size);
        // Shrink the draw area to the requested size, draw, then undo the inset
        drawScope.getDrawContext().canvas.clipArea(0.0f, 0.0f, horizontalInset, verticalInset);
        // Nothing is drawn when alpha or either requested dimension is zero or less, but the inset
        // is still undone afterwards.
        if (alpha > 0.0f && Size.getWidth(size) > 0.0f && Size.getHeight(size) > 0.0f) {
            onDraw(drawScope);
        }
        drawScope.getDrawContext().canvas.clipArea(-0.0f, -0.0f, -horizontalInset, -verticalInset);
    }
}
