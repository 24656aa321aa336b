/*
 * Renders drawBlock into an offscreen image once per destination size, then draws that image with
 * the current alpha and color filter. The method j compares the scope's size with cachedSize. When
 * the size has changed, it grows the cached image if needed and points the shared canvas scope at
 * the image's canvas. It then runs drawBlock and puts back the scope's earlier density, direction,
 * canvas and size. The methods d and e only store the values that the next draw uses.
 */
package app.draw;

import app.bottomsheet.DispatchLambda;

import app.ui.compose3.BrandIcons;

import cache.CachedDrawState;

import io.ktor.utils.io.I_2;

import n0.D_2;
import n0.l_2;
import n0.r_2;
import n0.t_2;

import p0.g_2;
import p0.i_2;

import X0.k_2;

public abstract class CachedImagePainter extends q0.b_2 {
    /**
     * Starts at 1.0, fully opaque, until d sets another value.
     */
    public float alpha2 = 1.0f;
    public l_2 colorFilter2;
    /**
     * Null until the first draw, which forces the first call of j to render into the cache.
     */
    public m0.f_2 cachedSize;

    public final CachedDrawState drawScope = new CachedDrawState(1);
    public final DispatchLambda drawBlock = new DispatchLambda(this, 19);

    @Override
    public final void j(i_2 drawScope) {
        I_2.S(drawScope, "<this>");
        m0.f_2 distorigin = this.cachedSize;
        long currentSize = drawScope.f();
        CachedDrawState psTo = this.drawScope;
        // Redraw into the cached bitmap only when the destination size changed.
        if (distorigin == null || !m0.f_2.b(distorigin.a, currentSize)) {
            // Rounds each dimension up and packs width into the high 32 bits and height into the
            // low 32 bits; for example, a 10.2 x 5.0 size becomes 11 x 5 pixels.
            long targetSize = BrandIcons.packInts((int) (float) Math.ceil(m0.f_2.e(drawScope.f())), (int) (float) Math.ceil(m0.f_2.c(drawScope.f())));
            k_2 dir = drawScope.getLayoutDirection();
            p0.c_2 canvasScope = (p0.c_2) psTo.canvasScope;

            I_2.S(dir, "layoutDirection");
            DispatchLambda lambda19 = this.drawBlock;
            I_2.S(lambda19, "block");
            psTo.target = drawScope;
            psTo.layoutDirection = dir;
            D_2 image = (D_2) psTo.image;
            r_2 canvasTo = (r_2) psTo.canvas;

                // The cached image is reused when it is at least as large in both dimensions. Only
                // a larger request allocates a new one, so shrinking keeps the bigger bitmap.
                if ((image == null || canvasTo == null) || ((int) (targetSize >> 32) > ((n0.e_2) image).a.getWidth() || (int) (targetSize & 0xffffffffL) > ((n0.e_2) image).a.getHeight())) {
                    n0.e_2 newImage = androidx.compose.ui.graphics.a_2.g((int) (targetSize >> 32), (int) (targetSize & 0xffffffffL), 0, 28);
                    image = newImage;
                    canvasTo = androidx.compose.ui.graphics.a_2.a(newImage);
                    psTo.image = image;
                    psTo.canvas = canvasTo;
                }

            psTo.size = targetSize;
            long rectSize = BrandIcons.unpackIntPair(targetSize);
            // Saves the canvas scope's density, direction, canvas and size before pointing them at
            // the offscreen canvas; the same fields are restored right after the block runs.
            p0.a_2 dsActually = canvasScope.a;
            X0.b_2 density = dsActually.a;
            k_2 layoutDirection = dsActually.b;
            r_2 previousCanvas = dsActually.c;
            long currDrawSize = dsActually.d;
            dsActually.a = drawScope;
            dsActually.b = dir;
            dsActually.c = canvasTo;
            dsActually.d = rectSize;
            canvasTo.n();
            g_2.k(canvasScope, t_2.b, 0L, 0L, 0.0F, null, 62);
            lambda19.invoke(canvasScope);
            canvasTo.l();
            dsActually = canvasScope.a;
            dsActually.a = density;
            dsActually.b = layoutDirection;
            dsActually.c = previousCanvas;
            dsActually.d = currDrawSize;
            ((n0.e_2) image).a.prepareToDraw();

            long targetSize2 = drawScope.f();
            // Stores the unrounded size, so the next comparison uses the exact float size rather
            // than the rounded pixel size.
            this.cachedSize = new m0.f_2(targetSize2);
        }

        float alpha = this.alpha2;
        l_2 colorFilter = this.colorFilter2;

        D_2 cachedImage = (D_2) psTo.image;
        if (cachedImage != null) {
            long srcSize = psTo.size;
            // Draws only the srcSize region of the image, which can be smaller than the bitmap
            // after the destination has shrunk.
            g_2.d(drawScope, cachedImage, 0L, srcSize, 0L, 0L, alpha, colorFilter, 0, 0, 858);
        } else {
            throw new IllegalStateException("drawCachedImage must be invoked first before attempting to draw the result into another destination".toString());
        }

    }

    @Override
    public final void d(float f) {
        this.alpha2 = f;
    }

    @Override
    public final void e(l_2 colorFilter) {
        this.colorFilter2 = colorFilter;
    }
}
