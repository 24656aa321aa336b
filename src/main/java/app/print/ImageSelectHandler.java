/*
 * Turns an image URI into the print screen's bitmap by decoding it through ConfigRepository. When
 * cropping is enabled, it hands the bitmap to the crop executor and signals Crop through
 * onComplete. When cropping is off, it selects the bitmap directly in the PrintViewModel.
 */
package app.print;

import app.ocr2.ConfigRepository;
import app.ocr2.LanguagePrefs;
import app.core.AppContext;
import app.coroutine.DispatcherProvider;
import app.navigation.Crop;
import app.cropper.CropExecutor;
import app.cropper.CropLoadLambda;
import app.flow.MutableStateHolder;
import app.scheduling.BackgroundDispatcher;

import android.graphics.Bitmap;
import android.net.Uri;

import io.ktor.utils.io.I_2;

import kotlin.jvm.functions.Function2;

public final class ImageSelectHandler {
    public final PrintViewModel executor;
    public final CropExecutor cropExecutor;
    public final Function2 onComplete;
    /**
     * Same holder as the view model's stateFlow, read once at construction.
     */
    public final MutableStateHolder stateFlow;

    public ImageSelectHandler(CropExecutor cropExecutor, PrintViewModel printViewModel, CompletionCallback onComplete) {
        I_2.S(printViewModel, "executor");
        I_2.S(cropExecutor, "cropExecutor");
        this.executor = printViewModel;
        this.cropExecutor = cropExecutor;
        this.onComplete = onComplete;
        this.stateFlow = printViewModel.stateFlow;
    }

    /**
     * A null uri, or a decode that returns null, ends here with no state change.
     */
    public final void loadBitmapFromUri(Uri uri) {
        PrintViewModel printViewModel = this.executor;
        Bitmap bitmapCurrentPage = null;
        if (uri != null) {
            printViewModel.getClass();
            printViewModel.imageLoader.getClass();
            bitmapCurrentPage = ConfigRepository.decodeBitmap(uri);
        }
        if (bitmapCurrentPage != null) {
            if (((LanguagePrefs) printViewModel.options).isCropImageEnabled()) {
                final CropExecutor cropExecutor = this.cropExecutor;
                cropExecutor.getClass();
                final BackgroundDispatcher dispatcher = DispatcherProvider.DEFAULT;
                dispatcher.getClass();
                // The crop load starts on the default dispatcher combined with the executor's own
                // context. onComplete is called as soon as launch returns, and on this path the
                // bitmap is not selected.
                cropExecutor.launch(AppContext.combineContext(dispatcher, cropExecutor.coroutineContext), new CropLoadLambda(cropExecutor, bitmapCurrentPage, null));
                this.onComplete.invoke(Crop.INSTANCE, SettingsManager.INSTANCE);
                return;
            }
            printViewModel.selectBitmap(bitmapCurrentPage);
        }
    }
}
