/*
 * Holds the Kotlin function objects a document screen calls to get bitmaps and the document URI,
 * select a page and start printing; the constructor null-checks every argument before keeping them
 * in final fields.
 */
package app.navigation.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import io.ktor.utils.io.Intrinsics;

public final class Callbacks {
    public final Function1 onGetBitmaps;
    public final Function1 onGetDocumentUri;
    public final Function0 onClickPrint;
    public final Function1 selectPage;

    /**
     * Parameters come in a different order from the fields: the URI callback first, the bitmaps
     * callback second and the print callback last.
     */
    public Callbacks(Function1 onGetDocumentUri, Function1 onGetBitmaps, Function0 onClickCancel, Function1 selectPage, Function0 onClickPrint) {
        Intrinsics.checkNotNullParameter(onGetDocumentUri, "onGetDocumentUri");
        Intrinsics.checkNotNullParameter(onGetBitmaps, "onGetBitmaps");
        Intrinsics.checkNotNullParameter(onClickCancel, "onClickCancel");
        Intrinsics.checkNotNullParameter(selectPage, "selectPage");
        Intrinsics.checkNotNullParameter(onClickPrint, "onClickPrint");
        this.onGetDocumentUri = onGetDocumentUri;
        this.onGetBitmaps = onGetBitmaps;
        this.selectPage = selectPage;
        this.onClickPrint = onClickPrint;
    }
}
