/*
 * Supplies the shaders that a ShapeDrawable paints with; ShapeDrawable calls resize whenever its
 * size changes. kind picks the style: 0 and 1 give vertical linear gradients, and 2 or any other
 * value gives a radial one.
 */
package app.interstitial;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {

    public final int kind;
    public final Object owner;

    public GradientShaderFactory(Object owner, int index) {
        kind = index;
        this.owner = owner;
    }

    @Override
    public final Shader resize(int width, int height) {
        int[] gradientColors;
        float[] gradientPositions;
        Shader shaderLoc;

        switch (kind) {
            case 0:
                gradientColors = new int[]{-10908144, -6372760, -8343745, -8343745, -10908144};
                // Stops at 0, 2%, 4%, 80% and 100% of the height. The third and fourth colors are
                // equal, so the band from 4% to 80% is one solid color, with short transitions at
                // both edges.
                gradientPositions = new float[]{0.0f, 0.02f, 0.04f, 0.80f, 1.0f};
                shaderLoc = new LinearGradient(0.0f, 0.0f, 0.0f, height, gradientColors, gradientPositions, Shader.TileMode.CLAMP);
                break;
            case 1:
                gradientColors = new int[]{-14408668, -10000280, -12763586, -12763586, -14408668};
                gradientPositions = new float[]{0.0f, 0.02f, 0.04f, 0.80f, 1.0f};
                shaderLoc = new LinearGradient(0.0f, 0.0f, 0.0f, height, gradientColors, gradientPositions, Shader.TileMode.CLAMP);
                break;
            case 2:
            default:
                gradientColors = new int[]{-1593835521, 1358954495, 687865855, 150994943, 16777215};
                gradientPositions = new float[]{0.0f, 0.30f, 0.56f, 0.82f, 1.0f};
                // The center uses integer division but the radius does not. For a 301 by 200 shape
                // the center is (150, 100) and the radius 150.5, so the gradient reaches both
                // sides and is clamped beyond that.
                shaderLoc = new RadialGradient(width / 2, height / 2, width / 2f, gradientColors, gradientPositions, Shader.TileMode.CLAMP);
                break;
        }
        return shaderLoc;
    }
}
