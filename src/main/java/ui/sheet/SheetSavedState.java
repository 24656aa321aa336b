/*
 * Parcelable snapshot of a BottomSheetBehavior's state, peek height and its fit-to-contents,
 * hideable and skip-collapsed flags, layered over a parent saved state. One constructor copies
 * from a live behavior, the other reads back from a Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order: state, peekHeight, fitToContents, hideable,
 * skipCollapsed.
 */
package ui.sheet;

import parcel.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetSavedState extends P1.b_2 {
    public static final Parcelable.Creator<SheetSavedState> CREATOR = new SavedStateCreator(7);
    public final boolean skipCollapsed;
    public final int state;
    public final int peekHeight;
    public final boolean hideable;
    public final boolean fitToContents;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parent state is written first, matching the super Parcel constructor, which reads it
        // before this class reads its own fields.
        super.writeToParcel(out, flags);
        out.writeInt(this.state);
        out.writeInt(this.peekHeight);
        // Booleans are written as 1 or 0; the reader treats only 1 as true.
        out.writeInt(this.fitToContents ? 1 : 0);
        out.writeInt(this.hideable ? 1 : 0);
        out.writeInt(this.skipCollapsed ? 1 : 0);
    }

    public SheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.state = source.readInt();
        this.peekHeight = source.readInt();
        this.fitToContents = source.readInt() == 1;
        this.hideable = source.readInt() == 1;
        this.skipCollapsed = source.readInt() == 1;
    }

    public SheetSavedState(AbsSavedState superState, BottomSheetBehavior bottomSheetBehavior) {
        super(superState);
        this.state = bottomSheetBehavior.state;
        this.peekHeight = bottomSheetBehavior.peekHeight;
        this.fitToContents = bottomSheetBehavior.fitToContents;
        this.hideable = bottomSheetBehavior.hideable;
        this.skipCollapsed = bottomSheetBehavior.skipCollapsed;
    }
}
