/*
 * Builds a rounded-rectangle outline whose top edge can carry a curved notch, for use wherever an
 * OutlineFactory is asked for a shape. The path starts on the top edge and, when there is room,
 * appends the notch as its own contour scaled by ShapePointMapper. It then runs along the edges
 * through the top-right, bottom-right, bottom-left and top-left corners with arcTo before closing.
 * All sizes and radii come from IndentShapeData, and the notch position is mirrored for
 * right-to-left layouts.
 */
package app.ocr.indent;

import alerts.AlertManager;

import android.graphics.PointF;

import cards.CardUi;

import geometry.Bounds;
import geometry.Offsets;
import geometry.Size;

import graphics.OutlineFactory;
import graphics.PathOperations;
import graphics.PathOutline;
import graphics.RenderLayer;
import graphics.ShapeOutline;

import io.ktor.utils.io.I_2;

import unit.Density;
import unit.LayoutDirection;

import work.scheduling.InteractionState;

public final class IndentShape implements OutlineFactory {
    public final IndentShapeData shapeData;

    public IndentShape(IndentShapeData indentShapeData) {
        this.shapeData = indentShapeData;
    }

    @Override
    public final ShapeOutline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
        I_2.S(layoutDirection, "layoutDirection");
        I_2.S(density, "density");

        // A fresh path is built on each call. Its first point is the top-left radius clamped to
        // the box height, so radius 24 on a 16-high box starts at x 16.
        RenderLayer path = androidx.compose.ui.graphics.a_2.k();

        // start on the top edge
        path.moveTo(Size.height(size) > shapeData.cornerRadius.topLeft ? shapeData.cornerRadius.topLeft : Size.height(size), 0f);

        // start of the indent, mirrored for right-to-left layouts
        float valleyPointX;
        // valleyPointX is the notch's left edge: xIndent 100 and width 40 give 80. In Rtl, xIndent
        // counts from the right, so a 300-wide box gives 300 - 100 - 20 = 180.
        if (layoutDirection == LayoutDirection.Ltr) {
            valleyPointX = shapeData.xIndent - shapeData.width / 2;
        } else {
            valleyPointX = Size.width(size) - shapeData.xIndent - shapeData.width / 2;
        }

        // The notch is drawn only when its left edge lies beyond a quarter of the top-left radius.
        // A radius of 16 needs x above 4; otherwise the top edge stays straight.
        if (valleyPointX > shapeData.cornerRadius.topLeft / 4) {
            float valleyWidth = shapeData.width;
            float valleyHeight = shapeData.height;

            Bounds rect = CardUi.boundsOf(InteractionState.offset(valleyPointX, 0f), AlertManager.size(valleyWidth, valleyHeight));
            ShapePointMapper mapper = new ShapePointMapper(rect);

            // Points are in the 110 by 34 design space: the ends (0,0) and (110,0) lie on the top
            // edge and (55,34) is the bottom middle. For a 40 by 20 notch, (55,34) maps to
            // left+20, top+20.
            PointF p0 = mapper.mapPoint(0f, 0f);
            PointF p1 = mapper.mapPoint(55f, 34f);
            PointF p2 = mapper.mapPoint(110f, 0f);

            // (23,0),(39,34) and (71,34),(87,0) are the control points of the two cubic halves,
            // placed symmetrically about x 55 so the dip is mirror-symmetric.
            PointF d1 = mapper.mapPoint(23f, 0f);
            PointF c1 = mapper.mapPoint(39f, 34f);

            PointF d1_endRight = mapper.mapPoint(71f, 34f);
            PointF p2_left = mapper.mapPoint(87f, 0f);

            RenderLayer valley = androidx.compose.ui.graphics.a_2.k();
            valley.moveTo(p0.x, p0.y);

            // down to the bottom of the indent, then back up to the top edge
            valley.cubicTo(d1.x, d1.y, c1.x, c1.y, p1.x, p1.y);
            valley.cubicTo(d1_endRight.x, d1_endRight.y, p2_left.x, p2_left.y, p2.x, p2.y);

            // Combine
            int pathOperation = PathOperations.DEFAULT;
            // Zero offset is used because the notch points are already mapped into box
            // coordinates.
            path.addPath(valley, Offsets.ZERO);
        }

        // line to next points
        float p4x = Size.width(size) - shapeData.cornerRadius.topRight;
        float p4y = 0f;

        // Straight top edge up to where the top-right corner's bounds begin.
        path.lineTo(p4x, p4y);

        // Top right rounded corner
        Bounds rRb = CardUi.boundsOf(InteractionState.offset(p4x, p4y), AlertManager.size(shapeData.cornerRadius.topRight, shapeData.cornerRadius.topRight));
        // Each corner gets square bounds with side equal to its own radius, with start angles 270,
        // 0, 90 and 180 in turn as the path goes round.
        path.arcTo(rRb, 270f);

        // line to next point
        float p6x = Size.width(size);
        float p6y = Size.height(size) - shapeData.cornerRadius.bottomRight;
        // Right edge down to the start of the bottom-right corner.
        path.lineTo(p6x, p6y);

        // Bottom right corner
        Bounds rRc = CardUi.boundsOf(InteractionState.offset(p6x - shapeData.cornerRadius.bottomRight, p6y), AlertManager.size(shapeData.cornerRadius.bottomRight, shapeData.cornerRadius.bottomRight));
        path.arcTo(rRc, 0f);

        // line to next point
        float p8x = shapeData.cornerRadius.bottomLeft;
        float p8y = Size.height(size);
        // Bottom edge back to the bottom-left radius.
        path.lineTo(p8x, p8y);

        // Bottom left corner
        Bounds rRd = CardUi.boundsOf(InteractionState.offset(0f, p8y - shapeData.cornerRadius.bottomLeft), AlertManager.size(shapeData.cornerRadius.bottomLeft, shapeData.cornerRadius.bottomLeft));
        path.arcTo(rRd, 90f);

        // line to next point
        float p10x = 0f;
        float p10y = shapeData.cornerRadius.topLeft;
        // Left edge up to the top-left radius, where the final arc begins.
        path.lineTo(p10x, p10y);

        // Top left corner
        Bounds rRa = CardUi.boundsOf(InteractionState.offset(0f, 0f), AlertManager.size(shapeData.cornerRadius.topLeft, shapeData.cornerRadius.topLeft));
        path.arcTo(rRa, 180f);

        // close the outline
        path.close();

        // The finished path is returned as a PathOutline.
        return new PathOutline(path);
    }
}
