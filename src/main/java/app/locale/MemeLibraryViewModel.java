/*
 * Owns the meme library screen state and runs its loads on the IO dispatcher combined with the
 * shared error handler. Construction starts from empty lists, an empty paging flow and a fresh
 * shared flow, then launches a category load and a first meme-face load; the category controller
 * calls loadMemeFaces again after each selection change.
 */
package app.locale;

import collections.ContentRenderer;

import core.AppContext;

import app.coroutine.ComposeHelpers;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import flows.SurfaceComponent;

import handlers.CoroutineErrorHandler;

import io.ktor.utils.io.I_2;

import java.util.ArrayList;
import java.util.Iterator;

import app.material.entity.MemeCategory;

import persistent.PersistentListImpl;

import repository.MemeLibraryRepository;

import androidx.paging.PagingData;

import viewstate.StateHolder;

public final class MemeLibraryViewModel extends StateHolder {

    public final MemeLibraryRepository memeLibraryRepo;

    /** The read-only state, under the name the category controller reads it by. */
    public final flows.FloatSpec uiState = stateFlow;

    public MemeLibraryViewModel(MemeLibraryRepository memeLibraryRepo) {
        // Both category lists start as PersistentListImpl.EMPTY, so the first loadMemeFaces call
        // passes an empty id array.
        super(new MemeLibraryState(PersistentListImpl.EMPTY, PersistentListImpl.EMPTY, SurfaceComponent.mutableStateFlow(PagingData.Companion.empty()), SurfaceComponent.mutableSharedFlow(0, 0, null, 7)));
        this.memeLibraryRepo = memeLibraryRepo;
        CoroutineDispatcher io = Dispatchers.getIO();
        CoroutineErrorHandler handler = errorHandler;
        launch(AppContext.combine(io, handler), new LoadCategoriesSuspend(this));
        loadMemeFaces();
    }

    public final void loadMemeFaces() {
        // The ids are read from the state at call time into a fresh long array, so the launched
        // load keeps this selection even if the state changes afterwards.
        Iterable state = ((MemeLibraryState) getState()).selectedMemeCategories;
        ArrayList destination = new ArrayList(ContentRenderer.sizeOrDefault(state, 10));
        Iterator iterator = state.iterator();
        while (iterator.hasNext()) {
            destination.add(Long.valueOf(((MemeCategory) iterator.next()).id));
        }
        Long[] array = (Long[]) destination.toArray(new Long[0]);
        I_2.S(array, "<this>");
        int length = array.length;
        long[] array2 = new long[length];
        for (int i1 = 0; i1 < length; i1++) {
            array2[i1] = array[i1].longValue();
        }
        CoroutineDispatcher io = Dispatchers.getIO();
        launch(AppContext.combine(io, errorHandler), new LoadMemeFacesSuspend(array2, this));
    }
}
