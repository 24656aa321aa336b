/*
 * Groups the four Compose states a scrollbar layout reads: draggable modifier, thumb color, hide
 * alpha and hide displacement. None may be null at construction. equals, hashCode and toString all
 * cover the four in one fixed order, so instances built from the same state objects compare equal
 * and hash alike.
 */
package app.layout2;

import androidx.compose.runtime.State;

import io.ktor.utils.io.Intrinsics;

public final class ScrollbarLayoutState {
    public final State activeDraggableModifier;
    public final State hideAlpha;
    public final State hideDisplacement;
    public final State thumbColor;

    public ScrollbarLayoutState(State activeDraggableModifier, State thumbColor, State hideAlpha, State hideDisplacement) {
        Intrinsics.checkNotNullParameter(activeDraggableModifier, "activeDraggableModifier");
        Intrinsics.checkNotNullParameter(thumbColor, "thumbColor");
        Intrinsics.checkNotNullParameter(hideAlpha, "hideAlpha");
        Intrinsics.checkNotNullParameter(hideDisplacement, "hideDisplacement");
        this.activeDraggableModifier = activeDraggableModifier;
        this.thumbColor = thumbColor;
        this.hideAlpha = hideAlpha;
        this.hideDisplacement = hideDisplacement;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollbarLayoutState)) {
            return false;
        }
        ScrollbarLayoutState scrollbarLayoutState = (ScrollbarLayoutState) obj;
        // Each State is compared through its own equals, so whether current values matter depends
        // on those State objects.
        if (!Intrinsics.areEqual(this.activeDraggableModifier, scrollbarLayoutState.activeDraggableModifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbColor, scrollbarLayoutState.thumbColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hideAlpha, scrollbarLayoutState.hideAlpha)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hideDisplacement, scrollbarLayoutState.hideDisplacement)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination, with int overflow wrapping silently. With hashes
        // a=1, t=2, h=3, d=4 the formula is ((a*31+t)*31+h)*31+d: 33, then 1023, 1026, 31806, and
        // finally 31810.
        return this.hideDisplacement.hashCode() + ((this.hideAlpha.hashCode() + ((this.thumbColor.hashCode() + (this.activeDraggableModifier.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "ScrollbarLayoutState(activeDraggableModifier=" + this.activeDraggableModifier + ", thumbColor=" + this.thumbColor + ", hideAlpha=" + this.hideAlpha + ", hideDisplacement=" + this.hideDisplacement + ")";
    }
}
