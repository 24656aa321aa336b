/*
 * Changes which meme categories are selected in the view model's state and forwards navigation to
 * the screen's event handler. Selecting or unselecting looks the category up by id in the full
 * list, rebuilds the selected list, stores a copied state holding it, then has the view model
 * reload meme faces for the new selection.
 */
package app.locale;

import collections.CollectionOps;

import flows.FloatSpec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

import io.ktor.utils.io.I_2;

import java.util.Iterator;

import app.material.entity.MemeCategory;

import printing.PrintExecutor;

public final class MemeLibraryCategoryController implements notes.NotesState {

    public final MemeLibraryViewModel executor;
    public final PrintExecutor printExecutor;

    public final Function2 eventHandler;
    public final FloatSpec uiState;

    /**
     * executor and printExecutor are checked non-null; eventHandler is not.
     */
    public MemeLibraryCategoryController(MemeLibraryViewModel executor, PrintExecutor printExecutor, MemeEventLambda eventHandler) {
        I_2.S(executor, "executor");
        I_2.S(printExecutor, "printExecutor");
        this.executor = executor;
        this.printExecutor = printExecutor;
        this.eventHandler = eventHandler;
        this.uiState = executor.uiState;
    }

    /** Opens route through the screen's event handler (the typed navigate), builder setting its options. */
    @Override
    public final void onNavigate(Object route, Function1 builder) {
        this.eventHandler.invoke(route, builder);
    }

    public final void selectCategory(long j) {
        Object next;
        MemeLibraryViewModel viewModel = this.executor;
        ImmutableList categories = ((MemeLibraryState) viewModel.getState()).memeCategories;
        // An empty category list means no id can match, so nothing changes.
        if (!categories.isEmpty()) {
            Iterator it = categories.iterator();
            // Walks the categories until one has id j; running off the end leaves next null, so an
            // unknown id also changes nothing.
            do {
                if (it.hasNext()) {
                    next = it.next();
                } else {
                    next = null;
                    break;
                }
            } while (((MemeCategory) next).id != j);
            MemeCategory category = (MemeCategory) next;
            // A category that is already selected is skipped, which keeps duplicates out of the
            // selected list.
            if (category != null && !((MemeLibraryState) viewModel.getState()).selectedMemeCategories.contains(category)) {
                ImmutableList selected = I_2.v1(CollectionOps.plus(((MemeLibraryState) viewModel.getState()).selectedMemeCategories, category));
                // Mask 14 is binary 1110: bit 1 is clear so the new selected list is used, while
                // bits 2 and 4 keep the old memeCategories and paging.
                viewModel.setState(MemeLibraryState.copy((MemeLibraryState) viewModel.getState(), selected, null, null, 14));
                // Runs after setState because loadMemeFaces reads the selected ids from the
                // current state.
                viewModel.loadMemeFaces();
                return;
            }
            return;
        }
    }

    public final void unselectCategory(long j) {
        Object next;
        MemeLibraryViewModel viewModel = this.executor;
        ImmutableList categories = ((MemeLibraryState) viewModel.getState()).memeCategories;
        if (!categories.isEmpty()) {
            Iterator it = categories.iterator();
            do {
                if (it.hasNext()) {
                    next = it.next();
                } else {
                    next = null;
                    break;
                }
            } while (((MemeCategory) next).id != j);
            MemeCategory category = (MemeCategory) next;
            // Mirror of selectCategory: only a category that is currently selected gets removed,
            // followed by the same mask-14 copy and reload.
            if (category != null && ((MemeLibraryState) viewModel.getState()).selectedMemeCategories.contains(category)) {
                ImmutableList selected = I_2.v1(CollectionOps.minus(((MemeLibraryState) viewModel.getState()).selectedMemeCategories, category));
                viewModel.setState(MemeLibraryState.copy((MemeLibraryState) viewModel.getState(), selected, null, null, 14));
                viewModel.loadMemeFaces();
            }
        }
    }
}
