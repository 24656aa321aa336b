/*
 * Coroutine body that writes one rendered page bitmap into PdfPageCache's disk directory as a JPEG
 * at quality 75. The file is named after the page index, so page 3 is stored as a file called 3,
 * and a later write for the same index replaces it. The stream is closed on both the success and
 * failure paths, and any failure is rethrown unchanged to the caller.
 */
package pdf.cache;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.graphics.Bitmap;

import app.util.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.Continuation;

public final class BitmapFileWriter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PdfPageCache cache;
    public final int pageIndex;
    public final Bitmap bitmap;

    public BitmapFileWriter(PdfPageCache cache, int pageIndex, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.cache = cache;
        this.pageIndex = pageIndex;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BitmapFileWriter(this.cache, this.pageIndex, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation runs on a fresh instance with the same cache, index and bitmap, and it
        // does not suspend, so it completes within this call.
        return ((BitmapFileWriter) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CommonUtils.throwOnFailure(result);
            File file = new File(this.cache.diskDir, String.valueOf(this.pageIndex));
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                this.bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fileOutputStream);
            } catch (Throwable e) {
                CommonUtils.closeWithSuppressed(fileOutputStream, e);
                throw e;
            }
            CommonUtils.closeWithSuppressed(fileOutputStream, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions from opening or writing the file pass through
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
