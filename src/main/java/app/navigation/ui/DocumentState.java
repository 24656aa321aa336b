/*
 * Immutable snapshot of the document screen: a state code, the chosen PDF URI, the selected page
 * index, the page bitmaps and an event flow. New snapshots come from copy or copyWith, which carry
 * over the state code and event flow and use a mask to decide which of the other three to keep.
 * Equality and hashing cover all five fields.
 */
package app.navigation.ui;

import android.net.Uri;

import flow.EventFlows;
import flow.SurfaceComponent;

import immutable.BitmapList;

import io.ktor.utils.io.Intrinsics;

import persistent.BitmapSets;

import state.UiState;

public final class DocumentState implements UiState {
    public final BitmapList bitmaps;
    public final SurfaceComponent eventFlow;
    public final StateCode stateCode;
    public final int selectedPage;
    public final Uri selectedPdf;

    public DocumentState(StateCode stateCode, Uri uri, int selectedPage, BitmapList bitmapList, SurfaceComponent surfaceComponent) {
        Intrinsics.checkNotNullParameter(stateCode, "stateCode");
        Intrinsics.checkNotNullParameter(bitmapList, "bitmaps");
        Intrinsics.checkNotNullParameter(surfaceComponent, "eventFlow");
        this.stateCode = stateCode;
        this.selectedPdf = uri;
        this.selectedPage = selectedPage;
        this.bitmaps = bitmapList;
        this.eventFlow = surfaceComponent;
    }

    public DocumentState() {
        // Starting state: code NONE, no PDF, page 0, the shared empty bitmap list and a freshly
        // created event flow, so two default instances are equal only when their event flows are
        // equal.
        this(StateCode.NONE, null, 0, BitmapSets.EMPTY, EventFlows.create(0, 0, null, 7));
    }

    @Override
    public final SurfaceComponent getEventFlow() {
        return this.eventFlow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentState)) {
            return false;
        }
        DocumentState documentState = (DocumentState) obj;
        // The URI may be null, so it goes through a null-tolerant comparison, while the state code
        // is compared by identity.
        if (this.stateCode != documentState.stateCode || !Intrinsics.areEqual(this.selectedPdf, documentState.selectedPdf) || this.selectedPage != documentState.selectedPage || !Intrinsics.areEqual(this.bitmaps, documentState.bitmaps) || !Intrinsics.areEqual(this.eventFlow, documentState.eventFlow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.stateCode.hashCode() * 31;
        Uri uri = this.selectedPdf;
        // Folds the fields in equals order with the usual multiply-by-31 scheme, a null URI
        // counting as 0, so equal states hash alike.
        return this.eventFlow.hashCode() + ((this.bitmaps.hashCode() + ((((hash + (uri == null ? 0 : uri.hashCode())) * 31) + this.selectedPage) * 31)) * 31);
    }

    // Copies the state; bits 2, 4 and 8 of the mask keep the current pdf, page and bitmaps.
    /** copy with the pages as any immutable list of pictures (null where mask keeps the current ones). */
    public static DocumentState copyWith(DocumentState documentState, Uri uri, int selectedPage, kotlinx.collections.immutable.ImmutableList pages, int mask) {
        // A null list stays null and a BitmapList is reused as is; any other immutable list is
        // wrapped in persistent.Bitmaps. Null only works when mask bit 8 is set, since copy then
        // swaps in the current bitmaps before its null check.
        BitmapList bitmapList = pages == null || pages instanceof BitmapList ? (BitmapList) pages : new persistent.Bitmaps(pages);
        return copy(documentState, uri, selectedPage, bitmapList, mask);
    }

    /**
     * Example: mask 10 (8 plus 2) with page 3 keeps the current PDF and bitmaps and sets only the
     * page; mask 0 takes every passed value.
     */
    public static DocumentState copy(DocumentState documentState, Uri uri, int selectedPage, BitmapList bitmapList, int mask) {
        StateCode stateCode = documentState.stateCode;
        if ((mask & 2) != 0) {
            uri = documentState.selectedPdf;
        }
        Uri uri2 = uri;
        if ((mask & 4) != 0) {
            selectedPage = documentState.selectedPage;
        }
        int page = selectedPage;
        if ((mask & 8) != 0) {
            bitmapList = documentState.bitmaps;
        }
        BitmapList bitmapList2 = bitmapList;
        SurfaceComponent surfaceComponent = documentState.eventFlow;
        documentState.getClass();
        Intrinsics.checkNotNullParameter(stateCode, "stateCode");
        Intrinsics.checkNotNullParameter(bitmapList2, "bitmaps");
        Intrinsics.checkNotNullParameter(surfaceComponent, "eventFlow");
        return new DocumentState(stateCode, uri2, page, bitmapList2, surfaceComponent);
    }

    @Override
    public final String toString() {
        return "DocumentState(stateCode=" + this.stateCode + ", selectedPdf=" + this.selectedPdf + ", selectedPage=" + this.selectedPage + ", bitmaps=" + this.bitmaps + ", eventFlow=" + this.eventFlow + ")";
    }
}
