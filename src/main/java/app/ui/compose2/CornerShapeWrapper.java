/*
 * A CornerBasedShape whose corners and smoothing live in a CornerRadii; copies keep the smoothing,
 * and CornerRadii.createOutline draws the outlines.
 */
package app.ui.compose2;

import app.corners.CornerRadii;

import app.graphics.Outline;

import app.shape.CornerBasedShape;
import app.shape.CornerSize;
import app.shape.FixedCornerSize;

import app.unit.LayoutDirection;

import io.ktor.utils.io.Intrinsics;

public final class CornerShapeWrapper extends CornerBasedShape {
    public final CornerRadii cornerRadii;

    public CornerShapeWrapper(CornerRadii radii) {
        super(radii.topStart, radii.topEnd, radii.bottomEnd, radii.bottomStart);
        this.cornerRadii = radii;
    }
    /**
     * Builds four equal FixedCornerSize corners of the given radius with a fixed smoothing of
     * 0.72.
     */
    public CornerShapeWrapper(float radius) {
        this(new CornerRadii(new FixedCornerSize(radius), new FixedCornerSize(radius), new FixedCornerSize(radius), new FixedCornerSize(radius), 0.72f));
    }

    /**
     * Returns a new wrapper with the given corners but this shape's smoothing, so smoothing
     * survives changes to the corners.
     */
    @Override
    public final CornerBasedShape copy(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        Intrinsics.checkNotNullParameter(topStart, "topStart");
        Intrinsics.checkNotNullParameter(topEnd, "topEnd");
        Intrinsics.checkNotNullParameter(bottomEnd, "bottomEnd");
        Intrinsics.checkNotNullParameter(bottomStart, "bottomStart");
        return new CornerShapeWrapper(new CornerRadii(topStart, topEnd, bottomStart, bottomEnd, this.cornerRadii.smoothing));
    }

    /**
     * Passes the resolved corner sizes and layout direction straight to CornerRadii.createOutline,
     * together with the stored smoothing.
     */
    @Override
    public final Outline createOutline(long size, float topStart, float topEnd, float bottomEnd, float bottomStart, LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        return this.cornerRadii.createOutline(size, topStart, topEnd, bottomEnd, bottomStart, this.cornerRadii.smoothing, layoutDirection);
    }
}
