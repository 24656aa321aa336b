/*
 * Coroutine body that adds up the length of every entry walked under the app's cache directory and
 * returns the total as a short human-readable size in brackets, using binary units.
 */
package app.screens;

import android.content.Context;

import kotlin.Unit;

import collections.ItemIterator;

import app.util.CommonUtils;

import core.AppContext;

import kotlinx.coroutines.CoroutineScope;

import app.files.FileTreeIterator;
import app.files.FileTreeWalk;
import kotlin.io.FileWalkDirection;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import io.ktor.utils.io.I_2;

import java.io.File;
import java.util.Arrays;

import kotlin.coroutines.Continuation;

import math.MathConstants;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CacheSizeFormatter extends SuspendLambda implements Function2<Object, Object, Object> {

    public CacheSizeFormatter(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver argument is ignored; the body needs no captured state.
        return new CacheSizeFormatter(2, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CacheSizeFormatter) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons finished = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure($result);
        Context context = AppContext.getApp();
        I_2.R(context, "getApp(...)");
        File cacheDir = context.getCacheDir();
        I_2.R(cacheDir, "getCacheDir(...)");
        FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
        FileTreeWalk walk = new FileTreeWalk(cacheDir);
        ItemIterator it = new FileTreeIterator(walk);
        long total = 0L;
        while (it.hasNext()) {
            total += ((File) it.next()).length();
        }
        StringBuilder stringBuilder = new StringBuilder(" (");
        // index of the binary unit prefix, each step being a factor of 1024
        int i = (int) (Math.log(CommonUtils.maxLong$UnsignedKt(total, 1L)) / MathConstants.LN_2) / 10;
        // Decimal places: none for bytes, one for kilobytes, two for anything larger.
        int i2 = i != 0 ? i != 1 ? 2 : 1 : 0;
        String[] array = { "", "k", "M", "G", "T", "P", "E", "Z", "Y" };
        // For 1572864 bytes the base-2 log is about 20.6, so i is 2, the unit is MB and 1572864 /
        // 2^20 prints as 1.50; 1023 bytes gives i of 0 and prints 1023 B. String.format uses the
        // default locale, so the decimal mark can differ.
        String format = String.format("%." + i2 + "f " + array[i] + 'B', Arrays.copyOf(new Object[] { new Double(total / Math.pow(2.0, i * 10.0)) }, 1));
        // The result keeps a leading space, as in " (1.50 MB)".
        return stringBuilder.append(format).append(')').toString();
    }
}
