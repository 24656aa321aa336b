/*
 * Measures and places children for three layouts chosen by variant. LEFT (0) and RIGHT (1) fit a
 * main child at index 0 beside a trailing child at index 1, while GROUP (2) handles tiles that
 * must come in an even count. In the first two, the trailing child's reserved width is taken from
 * the incoming width before the main child is measured; the trailing child is then measured
 * against the main child's b value, and both go to EndAlignedPlacement with 1 or 2 as its last
 * argument. The group path checks the count, measures every tile with one set of constraints and
 * hands the list to ChildLayoutAction.
 */
package app.tiles;

import app.layout.EndAlignedPlacement;

import app.ui8.ChildLayoutAction;

import A0.A_2;
import A0.O_2;
import A0.P_2;
import A0.Q_2;
import A0.S_2;
import A0.e0_2;

import C0.e_2;
import C0.i0_2;

import Rb.q_2;
import Rb.t_2;
import Rb.w_2;

import io.ktor.utils.io.I_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TileGroupMeasurePolicy implements P_2 {

    /**
     * These are shared instances; variant is their only state, and any value other than 0 or 1
     * takes the group path.
     */
    public static final TileGroupMeasurePolicy LEFT;
    public static final TileGroupMeasurePolicy RIGHT;
    public static final TileGroupMeasurePolicy GROUP;

    public final int variant;

    static {
        final TileGroupMeasurePolicy left = new TileGroupMeasurePolicy(0);
        LEFT = left;
        final TileGroupMeasurePolicy right = new TileGroupMeasurePolicy(1);
        RIGHT = right;
        final TileGroupMeasurePolicy group = new TileGroupMeasurePolicy(2);
        GROUP = group;
    }

    public TileGroupMeasurePolicy(int variant) {
        this.variant = variant;
    }

    @Override
    public final Q_2 c(S_2 measureScope, List list, long j) {
        // In the first two paths, offset stays 0 and serves as the lower clamp and the no-gap
        // value; in the group path it becomes the running sum of the tiles' b values.
        int offset = 0;
        switch (this.variant) {
            case 0:
                I_2.S(measureScope, "$this$Layout");
                I_2.S(list, "measurables");
                // Both of the first two paths need at least two children, since index 1 is read
                // first; with fewer, List.get throws IndexOutOfBoundsException.
                O_2 offsetMeasurable = (O_2) list.get(1);

                int intrinsicOffsetWidth = offsetMeasurable.M(Integer.MAX_VALUE);
                // A zero-width trailing child takes neither space nor a gap
                final Integer offsetWidth = intrinsicOffsetWidth != 0 ? Integer.valueOf(intrinsicOffsetWidth) : null;

                int offsetX;
                // The reserve is N(12) plus the trailing width. With X0.a_2.i(j) = 300, a width of
                // 40 and N(12) = 36, 76 is reserved and the main child gets 224; a width of 0
                // reserves nothing and leaves 300.
                if (offsetWidth != null) {
                    int offsetWidthValue = offsetWidth;
                    offsetX = measureScope.N(12) + offsetWidthValue;
                } else {
                    offsetX = offset;
                }

                int availableWidth = X0.a_2.i(j) - offsetX;
                // If the reserve exceeds the incoming width, the main child is given 0 rather than
                // a negative width.
                int safeAvailableWidth = availableWidth < 0 ? offset : availableWidth;

                O_2 mainMeasurable = (O_2) list.get(0);
                long measureConstraints = e_2.j(safeAvailableWidth);
                final e0_2 mainPlaceable = mainMeasurable.a(measureConstraints);

                O_2 offsetMeasurable2 = (O_2) list.get(1);
                int offsetTargetHeight = mainPlaceable.b;
                // The trailing child is measured second because its constraints use the main
                // child's b value, which exists only after the main child has been measured.
                final e0_2 offsetPlaceable = offsetMeasurable2.a(e_2.h(intrinsicOffsetWidth, offsetTargetHeight));

                // The layout always takes the full X0.a_2.i(j) and the main child's b value,
                // whatever width the children actually used.
                int totalWidth = X0.a_2.i(j);
                int totalHeight = mainPlaceable.b;

                return measureScope.n(totalWidth, totalHeight, w_2.a, new EndAlignedPlacement(mainPlaceable, offsetPlaceable, j, 1));

            // Same computation as case 0; only the last EndAlignedPlacement argument differs (2
            // instead of 1).
            case 1:
                I_2.S(measureScope, "$this$Layout");
                I_2.S(list, "measurables");
                O_2 offsetMeasurable3 = (O_2) list.get(1);

                int intrinsicOffsetWidth2 = offsetMeasurable3.M(Integer.MAX_VALUE);
                // A zero-width trailing child takes neither space nor a gap
                final Integer offsetWidth2 = intrinsicOffsetWidth2 != 0 ? Integer.valueOf(intrinsicOffsetWidth2) : null;

                int offsetX2;
                if (offsetWidth2 != null) {
                    int offsetWidthValue2 = offsetWidth2;
                    offsetX2 = measureScope.N(12) + offsetWidthValue2;
                } else {
                    offsetX2 = offset;
                }

                int availableWidth2 = X0.a_2.i(j) - offsetX2;
                int safeAvailableWidth2 = availableWidth2 < 0 ? offset : availableWidth2;

                O_2 mainMeasurable2 = (O_2) list.get(0);
                long measureConstraints2 = e_2.j(safeAvailableWidth2);
                final e0_2 mainPlaceable2 = mainMeasurable2.a(measureConstraints2);

                O_2 offsetMeasurable4 = (O_2) list.get(1);
                int offsetTargetHeight2 = mainPlaceable2.b;
                final e0_2 offsetPlaceable2 = offsetMeasurable4.a(e_2.h(intrinsicOffsetWidth2, offsetTargetHeight2));

                int totalWidth2 = X0.a_2.i(j);
                int totalHeight2 = mainPlaceable2.b;

                return measureScope.n(totalWidth2, totalHeight2, w_2.a, new EndAlignedPlacement(mainPlaceable2, offsetPlaceable2, j, 2));

            default:
                I_2.S(measureScope, "$this$Layout");
                I_2.S(list, "measurables");

                // One constraint value, derived from j, is shared by every tile.
                long constraintsFixed = X0.a_2.b(j, offset, offset, offset, offset, 10);

                // For 3 children, listSize is 1: (1^2)&(-1|1) is 3, which shifted right by 31
                // gives 0, so the test sees 1 and throws before any tile is measured. For 4
                // children, both terms are 0 and layout proceeds.
                final int listSize = list.size() % 2;

                // Floor modulo of the child count: it has to be even
                if (listSize + (((listSize ^ 2) & ((-listSize) | listSize)) >> 31 & 2) != 0) {
                    throw new IllegalStateException("TileGroup container can render only Tile composables.".toString());
                }

                // Tiles are iterated from t_2.a2(list) rather than list itself, and each measured
                // result is kept in order for ChildLayoutAction.
                Iterable tilesList = (Iterable) t_2.a2(list);
                ArrayList<e0_2> rowPlaceablesList = new ArrayList<>(q_2.I1(tilesList, 10));

                Iterator iterator = tilesList.iterator();
                while (iterator.hasNext()) {
                    O_2 tileMeasurable = (O_2) iterator.next();
                    rowPlaceablesList.add(tileMeasurable.a(constraintsFixed));
                }

                // Picks the largest a value among the results, e.g. 100 and 120 give 120; with no
                // children it stays null and the width falls back to 0.
                Integer maxWidth = null;
                Iterator<e0_2> rowPlaceablesIterator = rowPlaceablesList.iterator();
                if (rowPlaceablesIterator.hasNext()) {
                    Integer valueOf5 = rowPlaceablesIterator.next().a;
                    while (rowPlaceablesIterator.hasNext()) {
                        Integer valueOf6 = rowPlaceablesIterator.next().a;
                        if (valueOf5.compareTo(valueOf6) < 0) {
                            valueOf5 = valueOf6;
                        }
                    }
                    maxWidth = valueOf5;
                }

                int maxTileWidth = maxWidth != null ? maxWidth : offset;

                // The height is the sum of every b value, e.g. 40 and 50 give 90, so an empty
                // group measures 0 by 0.
                for (e0_2 rowPlaceable : rowPlaceablesList) {
                    offset += rowPlaceable.b;
                }

                return measureScope.n(maxTileWidth, offset, w_2.a, new ChildLayoutAction(rowPlaceablesList, 18));
        }
    }

    /**
     * Each intrinsic query is handed, together with this policy, to a matching A_2 static helper.
     */
    @Override
    public final int b(i0_2 scope, List list, int i) {
        return A_2.c(this, scope, list, i);
    }

    @Override
    public final int d(i0_2 scope, List list, int i) {
        return A_2.i(this, scope, list, i);
    }

    @Override
    public final int e(i0_2 scope, List list, int i) {
        return A_2.f(this, scope, list, i);
    }

    @Override
    public final int a(i0_2 scope, List list, int i) {
        return A_2.l(this, scope, list, i);
    }
}
