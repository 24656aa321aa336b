/*
 * Manages Tesseract language data files under a "tessdata" folder in the app's external downloads
 * directory, or in the internal files directory when external storage is unavailable. Construction
 * sets up a lazy TessBaseAPI holder and hands TessdataInitTask to zb.b_2.V0 with a fresh coroutine
 * scope. downloadLanguage enqueues a download when the language's trained-data file is missing.
 * When the file exists, it passes the directory and code to the API and reports success or failure
 * through the callbacks. deleteLanguage and cancelDownload both pass the manager's entry for
 * "<code>.traineddata" to its k call.
 */
package app.ocr2;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.googlecode.tesseract.android.TessBaseAPI;
import com.ixuea.android.downloader.DownloadService;

import app.locale.iso.Language;
import kotlin.jvm.functions.Function0;
import app.ui9.DeferredAction;

import Bd.H_2;

import Ed.k0_2;
import Ed.x0_2;

import java.io.File;
import java.io.IOException;

public final class TessdataManager implements MemeRepository {
    public final kotlin.Lazy<TessBaseAPI> api;
    public final Context context;
    /**
     * Holds the base folder, not the tessdata folder, and is fixed at construction; the methods
     * below resolve the folder again on each call.
     */
    public final String dataDirectory;
    public final x0_2 scope;

    public TessdataManager(final Application context) {
        this.context = context;
        this.api = c4.a_2.S2(new SwitchLambda(this, 1));
        File baseDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when shared storage is unavailable, hence the internal
        // fallback.
        if (baseDir == null) {
            baseDir = context.getFilesDir();
        }
        this.dataDirectory = baseDir.getAbsolutePath();
        Gd.f_2 coroutineScope = H_2.e(c4.a_2.m3(H_2.s(), new O0.C_2(1)));
        this.scope = k0_2.c(wd.h_2.b);

        // The coroutine scope built above is used only for this launch.
        zb.b_2.V0(coroutineScope, null, null, new TessdataInitTask(this, null), 3);
    }

    public final void deleteLanguage(final Language language) {
        String code = language.code;
        Context c = context;
        T7.a_2 manager = DownloadService.a(c.getApplicationContext());
        // Each step has its own catch, so a failure in the first still lets the file be deleted;
        // errors go to U5.b_2.Y and are not rethrown.
        try {
            manager.k(manager.i(code + ".traineddata"));
        } catch (Throwable e) {
            U5.b_2.Y(e);
        }
        try {
            File baseDir = c.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (baseDir == null) {
                baseDir = c.getFilesDir();
            }
            File f = new File(new File(baseDir.getAbsolutePath(), "tessdata"), code + ".traineddata");
            // The boolean result is ignored, so a missing file is not an error.
            f.delete();
        } catch (Throwable e) {
            U5.b_2.Y(e);
        }
    }

    public final void downloadLanguage(Language language, Function0 onSuccess, Function0 onFailure) {
        String code = language.code;
        Context c = context;

        File baseDir = c.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (baseDir == null) {
            baseDir = c.getFilesDir();
        }
        // mkdir creates only the last path element, so a missing parent makes this throw.
        if (!baseDir.exists() && !baseDir.mkdir()) {
            String message = "Can't create directory " + baseDir;
            throw new RuntimeException(message);
        }
        baseDir = c.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (baseDir == null) {
            baseDir = c.getFilesDir();
        }
        String absolutePath = baseDir.getAbsolutePath();
        File f = new File(absolutePath, "tessdata");
        // The tessdata subfolder must exist before the download writes into it.
        if (!f.exists() && !f.mkdir()) {
            String message = "Can't create directory " + f;
            throw new RuntimeException(message);
        }
        try {
            // Keeps the IOException handler below valid for the compiler.
            if (false) {
                throw (IOException) null;
            }
            File traineddataFile = new File(f, code + ".traineddata");
            // Only a missing file triggers a download. The DeferredAction receives this manager,
            // the language and both callbacks and runs on completion, while onFailure goes
            // straight into the failure slot.
            if (!traineddataFile.exists()) {
                T7.a_2 manager = DownloadService.a(c.getApplicationContext());
                TessdataDownloader.enqueueDownload(manager,
                        traineddataFile,
                        "https://github.com/tesseract-ocr/tessdata_fast/raw/main/" + code + ".traineddata",
                        new DeferredAction(this, language, onSuccess, onFailure, 4),
                        onFailure);
            } else {
                Object result;
                try {
                    // getValue creates the API on first use; a null API leaves result null, which
                    // counts as success.
                    TessBaseAPI tessAPI = (TessBaseAPI) api.getValue();
                    if (tessAPI != null) {
                        result = tessAPI.d(dataDirectory, code);
                    } else {
                        result = null;
                    }
                } catch (Throwable exception) {
                    // U5.b_2.Y's return becomes the result; a kotlin.Result.Failure skips
                    // onSuccess.
                    result = U5.b_2.Y(exception);
                }
                if (!(result instanceof kotlin.Result.Failure)) {
                    onSuccess.invoke();
                }

                // The two outcomes are checked separately: onSuccess runs for any non-Failure
                // result, and onFailure only when Qb.k_2.a yields a throwable.
                Throwable throwable = Qb.k_2.a(result);
                if (throwable != null) {
                    hf.d_2.a.c(throwable);
                    onFailure.invoke();
                }
            }
        } catch (IOException e) {
            hf.d_2.a.c(e);
            e.printStackTrace();
        }
    }

    /**
     * The languages the bundled list offers: the flow TessdataInitTask fills (availableLanguages).
     */
    @Override
    public final kotlinx.coroutines.flow.StateFlow getLanguages() {
        return scope;
    }

    /**
     * Cancels the language's pending data download (the first step of deleteLanguage); a failure
     * passes to the caller.
     */
    public final void cancelDownload(final Language language) {
        T7.a_2 manager = DownloadService.a(context.getApplicationContext());
        manager.k(manager.i(language.code + ".traineddata"));
    }
}
