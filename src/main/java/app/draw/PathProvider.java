/*
 * Produces a path object for a given LayerMode, as ShapePathProvider does.
 */
package app.draw;

import shapes.LayerMode;

public interface PathProvider {
    public abstract Object createPath(LayerMode layerMode);
}
