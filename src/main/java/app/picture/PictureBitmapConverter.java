/*
 * Coroutine body that renders a Picture to a Bitmap. create builds a fresh instance carrying the
 * same picture and options for each continuation, and invoke runs that instance's invokeSuspend at
 * once with Unit. The body never suspends: it returns the bitmap directly. On API 28 and newer the
 * platform builds the bitmap from the picture. Older releases allocate a bitmap of the picture's
 * width and height in options.config, fill it and draw the picture onto it.
 */
package app.picture;

import app.image.BitmapOptions;

import kotlin.Unit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.os.Build;

import kotlinx.coroutines.CoroutineScope;
import app.util.CommonUtils;

import kotlin.jvm.functions.Function2;

import io.ktor.utils.io.I_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PictureBitmapConverter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BitmapOptions options;
    public final Picture picture;

    public PictureBitmapConverter(Picture picture, BitmapOptions bitmapOptions, Continuation continuation) {
        super(2, continuation);
        this.picture = picture;
        this.options = bitmapOptions;
    }

    @Override // app.suspend.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new PictureBitmapConverter(this.picture, this.options, continuation);
    }

    @Override // app.function.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((PictureBitmapConverter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.suspend.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(result);
        Bitmap.Config config = this.options.config;
        Picture picture = this.picture;
        // On this path the bitmap comes from Bitmap.createBitmap(Picture), so options.config is
        // used only on the older path.
        if (Build.VERSION.SDK_INT >= 28) {
            Bitmap bitmap = Bitmap.createBitmap(picture);
            I_2.P(bitmap);
            return bitmap;
        }
        // Older releases draw the picture onto a white bitmap.
        Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), config);
        I_2.R(bitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmap);
        // The fill comes first, so areas the picture leaves transparent end up white rather than
        // transparent.
        canvas.drawColor(-1);
        canvas.drawPicture(picture);
        return bitmap;
    }
}
