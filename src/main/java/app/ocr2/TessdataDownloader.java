/*
 * Builds a download request for a data file, validates its URL and path, and submits it to the
 * download manager, with callbacks wrapped in a DownloadTarget.
 */
package app.ocr2;

import android.text.TextUtils;

import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.List;

public final class TessdataDownloader {

    public static void enqueueDownload(T7.a_2 manager, File file, String url, Function0 onComplete, Function0 onError) {
        String targetUrl = url;
        InternalCoroutine speedUiAction = InternalCoroutine.INSTANCE;
        if (targetUrl == null) {
            // Only a null URL gets the repository fallback; an empty string passes this check and
            // is rejected below.
            targetUrl = "https://github.com/tesseract-ocr/tessdata/raw/main/" + file.getName();
        }

        String filePath = file.getAbsolutePath();
        String fileName = file.getName();
        Y7.a_2 request = new Y7.a_2();
        if (TextUtils.isEmpty(targetUrl)) {
            throw new Z7.a_2("uri cannot be null.");
        }
        request.d = targetUrl;
        if (TextUtils.isEmpty(filePath)) {
            throw new Z7.a_2("path cannot be null.");
        }
        request.e = filePath;
        request.c = System.currentTimeMillis();
        // An empty file name falls back to the URL as the request name.
        if (TextUtils.isEmpty(fileName)) {
            fileName = targetUrl;
        }
        request.b = fileName;
        // DownloadTarget calls its second argument with bytes received, its third on success and
        // its fourth on failure. So InternalCoroutine.INSTANCE receives progress, onComplete runs
        // on success and onError on failure.
        request.a = new DownloadTarget(file, speedUiAction, onComplete, onError);

        ((List) manager.d).add(request);
        manager.j(request);
    }

}
