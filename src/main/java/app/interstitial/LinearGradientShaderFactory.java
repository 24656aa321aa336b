/*
 * Gives a ShapeDrawable a top-to-bottom linear gradient through the given colours, rebuilt on each
 * resize so it spans the drawable's current height.
 */
package app.interstitial;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class LinearGradientShaderFactory extends ShapeDrawable.ShaderFactory {

    public final int[] colors;

    public LinearGradientShaderFactory(int[] colors) {
        this.colors = colors;
    }

    @Override
    public final Shader resize(int width, int height) {
        Shader.TileMode clamp = Shader.TileMode.CLAMP;
        int[] c = this.colors;
        // Null positions space the colours evenly down the height.
        LinearGradient gradient = new LinearGradient(0.0f, 0.0f, 0.0f, (float)height, c, null, clamp);
        return gradient;
    }
}
