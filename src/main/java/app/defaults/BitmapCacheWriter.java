/*
 * Runs as a coroutine body that writes a bitmap as PNG into a named file under the context's
 * external cache directory and returns that File. The create method copies the captured context,
 * bitmap and file name into a fresh instance that also holds the scope. The invoke method builds
 * such an instance and runs invokeSuspend once with Unit. The body has no suspension point, so it
 * finishes in that single call. A write error is logged through ErrorReporter, and the failure
 * value is not passed on as the result.
 */
package app.defaults;

import android.content.Context;
import android.graphics.Bitmap;

import kotlinx.coroutines.CoroutineScope;

import Qb.k_2;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;

import app.logging.ErrorReporter;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.Continuation;

import Wb.i_2;

public final class BitmapCacheWriter extends i_2 implements Function2<Object, Object, Object> {
    /**
     * Set by create to the scope argument; invokeSuspend casts it back to CoroutineScope.
     */
    public Object L$0;
    public final Bitmap $bitmap;
    public final String $fileName;
    public final Context $this_cacheImage;

    public BitmapCacheWriter(Context context, Bitmap bitmap, String fileName, Continuation continuation) {
        super(2, continuation);
        this.$this_cacheImage = context;
        this.$fileName = fileName;
        this.$bitmap = bitmap;
    }

    /**
     * Gives each run its own instance carrying the same context, bitmap and file name, with the
     * new scope stored in L$0.
     */
    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        String fileName = this.$fileName;
        Bitmap bitmap = this.$bitmap;
        BitmapCacheWriter bitmapCacheWriter = new BitmapCacheWriter(this.$this_cacheImage, bitmap, fileName, continuation);
        bitmapCacheWriter.L$0 = scope;
        return bitmapCacheWriter;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((BitmapCacheWriter) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object failure;

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        Context context = this.$this_cacheImage;
        String fileName = this.$fileName;
        Bitmap bitmap = this.$bitmap;
        try {
            // The java.io.File constructor treats a null parent as absent, so a missing external
            // cache dir leaves the bare file name as a relative path.
            File file = new File(context.getExternalCacheDir(), fileName);
            // Set before writing so that a successful write leaves the File itself as the result.
            failure = file;
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                // PNG is lossless, so Android ignores the quality value 90 here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        } catch (Throwable th) {
            // Any Throwable from opening, compressing or flushing is wrapped here instead of
            // propagating to the caller.
            failure = CommonUtils.failure(th);
        }
        Throwable exceptionOrNull = k_2.a(failure);
        if (exceptionOrNull != null) {
            ErrorReporter errorReporter = ErrorReporter.instance;
            StringBuilder sb = new StringBuilder();
            sb.append("IOException while trying to write file for sharing: ");
            sb.append(exceptionOrNull.getMessage());
            errorReporter.log(sb.toString());
        }
        // A Result.Failure is never returned: the caller gets null after a failed write, or the
        // File after a successful one.
        if (failure instanceof Result.Failure) {
            failure = null;
        }
        return failure;
    }

}
