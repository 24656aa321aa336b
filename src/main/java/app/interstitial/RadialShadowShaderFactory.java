/*
 * Shader factory for a centered radial gradient that is constant inside and fades to transparent 0
 * across an outer band of the given width.
 */
package app.interstitial;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class RadialShadowShaderFactory extends ShapeDrawable.ShaderFactory {

    public final int radius;

    public RadialShadowShaderFactory(int radius) {
        this.radius = radius;
    }

    @Override
    public final Shader resize(int width, int height) {
        float radius = width / 2.0f;
        int[] colors = new int[]{-1879048192, -1879048192, 0};
        // Example: width 100 and radius 10 give a gradient radius of 50 and a middle stop of 1 -
        // 10/50 = 0.8, so the color is constant out to 40 px and then fades.
        float[] positions = new float[]{0.0f, 1.0f - (this.radius / radius), 1.0f};
        RadialGradient gradient = new RadialGradient(width / 2, height / 2, radius, colors, positions, Shader.TileMode.CLAMP);
        return gradient;
    }
}
