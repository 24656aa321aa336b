/*
 * Refills one shared path with a shape's outline at a fixed size each time createPath is called,
 * and returns that same path instance. Mode 0 also calls l(1) on the path after rewinding it,
 * while any other mode only rewinds. Because callers receive the same mutable object, an earlier
 * result changes on the next call.
 */
package app.draw;

import io.ktor.utils.io.I_2;

import n0.N_2;
import n0.h_2;

import shapes.LayerMode;
import shapes.Shape;

public final class ShapePathProvider implements PathProvider {
    public final int mode;
    public final N_2 path;

    public final Shape shape;

    public final float size;
    public ShapePathProvider(h_2 layer, Shape shape, float f, int i) {

        this.mode = i;
        this.path = layer;
        this.shape = shape;
        this.size = f;

    }

    @Override
    public final Object createPath(LayerMode layerMode) {
        int currentMode = mode;
        float pathSize = size;
        Shape pathShape = shape;
        N_2 layer = path;

        switch (currentMode) {

            case 0:
                I_2.S(layer, "$path");
                I_2.S(pathShape, "$shape");
                // Mode 0 also sets the path's fill type before outlining the shape.
                h_2 output = (h_2) layer;
                // Rewinding clears the previous outline, so outlines do not pile up across calls.
                output.b.rewind();
                output.l(1);
                pathShape.outline(layer, pathSize, layerMode);
                return layer;
            default:
                I_2.S(layer, "$path");
                I_2.S(pathShape, "$shape");

                ((h_2) layer).b.rewind();
                pathShape.outline(layer, pathSize, layerMode);

                return layer;
        }

    }
}
