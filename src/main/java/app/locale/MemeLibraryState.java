/*
 * Immutable snapshot of the meme library screen: the selected categories, every category, a paging
 * holder and an event flow, all required non-null. It also serves the category chips through the
 * CategoryState accessors. Updates go through copy, which replaces chosen fields and carries the
 * rest over, so callers swap in a new object instead of changing one.
 */
package app.locale;

import flows.IconPainter;
import flows.TransitionData;

import kotlinx.collections.immutable.ImmutableList;

import io.ktor.utils.io.I_2;

import viewstate.ScreenState;

public final class MemeLibraryState implements ScreenState, categories.CategoryState {

    public final ImmutableList selectedMemeCategories;
    public final ImmutableList memeCategories;

    public final IconPainter paging;
    public final TransitionData eventFlow;

    public MemeLibraryState(ImmutableList selectedMemeCategories, ImmutableList memeCategories, IconPainter paging, TransitionData eventFlow) {
        I_2.S(selectedMemeCategories, "selectedMemeCategories");
        I_2.S(memeCategories, "memeCategories");
        I_2.S(paging, "paging");
        I_2.S(eventFlow, "eventFlow");
        this.selectedMemeCategories = selectedMemeCategories;
        this.memeCategories = memeCategories;
        this.paging = paging;
        this.eventFlow = eventFlow;
    }

    /**
     * Each set bit in mask keeps the old value in place of the passed one: 1 for
     * selectedMemeCategories, 2 for memeCategories, 4 for paging. With mask 14 the passed selected
     * list is used and the other two are kept; a cleared bit paired with a null argument fails the
     * non-null checks below.
     */
    public static MemeLibraryState copy(MemeLibraryState memeLibraryState, ImmutableList selected, ImmutableList categories, IconPainter iconPainter, int mask) {
        if ((mask & 1) != 0) {
            selected = memeLibraryState.selectedMemeCategories;
        }
        if ((mask & 2) != 0) {
            categories = memeLibraryState.memeCategories;
        }
        if ((mask & 4) != 0) {
            iconPainter = memeLibraryState.paging;
        }
        // eventFlow has no parameter, so every copy shares the source state's event flow.
        TransitionData eventFlow = memeLibraryState.eventFlow;
        // Calling getClass throws a NullPointerException when the source state is null.
        memeLibraryState.getClass();
        I_2.S(selected, "selectedMemeCategories");
        I_2.S(categories, "memeCategories");
        I_2.S(iconPainter, "paging");
        I_2.S(eventFlow, "eventFlow");
        return new MemeLibraryState(selected, categories, iconPainter, eventFlow);
    }

    /** Every category, as the category chips read them. */
    @Override
    public final java.util.List getCategories() {
        return this.memeCategories;
    }

    /** The chosen categories, as the category chips read them. */
    @Override
    public final java.util.List getSelected() {
        return this.selectedMemeCategories;
    }

    @Override
    public final TransitionData getEventFlow() {
        return this.eventFlow;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemeLibraryState)) {
            return false;
        }
        MemeLibraryState memeLibraryState = (MemeLibraryState) obj;
        if (!I_2.B(this.selectedMemeCategories, memeLibraryState.selectedMemeCategories) || !I_2.B(this.memeCategories, memeLibraryState.memeCategories) || !I_2.B(this.paging, memeLibraryState.paging) || !I_2.B(this.eventFlow, memeLibraryState.eventFlow)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A 31-based fold: ((selected·31 + categories)·31 + paging)·31 + eventFlow, each part
        // being that field's own hashCode.
        return this.eventFlow.hashCode() + ((this.paging.hashCode() + ((this.memeCategories.hashCode() + (this.selectedMemeCategories.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "MemeLibraryState(selectedMemeCategories=" + this.selectedMemeCategories + ", memeCategories=" + this.memeCategories + ", paging=" + this.paging + ", eventFlow=" + this.eventFlow + ")";
    }
}
