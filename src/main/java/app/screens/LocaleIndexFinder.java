package app.screens;

import kotlin.Unit;

import app.util.CommonUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import io.ktor.utils.io.I_2;

import java.util.Iterator;
import java.util.Locale;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;

/**
 * Coroutine body that returns the position of the selected locale in locales, or -1 when it is
 * absent.
 */
public final class LocaleIndexFinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImmutableList locales;

    public final MutableState selectedLocale;

    public LocaleIndexFinder(ImmutableList locales, MutableState selectedLocale, Continuation continuation) {
        super(2, continuation);
        this.locales = locales;
        this.selectedLocale = selectedLocale;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocaleIndexFinder(this.locales, this.selectedLocale, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LocaleIndexFinder localeIndexFinder = (LocaleIndexFinder) create((CoroutineScope) obj, (Continuation) obj2);
        Unit r1 = Unit.INSTANCE;
        return localeIndexFinder.invokeSuspend(r1);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure.
        CommonUtils.throwOnFailure(obj);
        Iterator it = this.locales.iterator();
        int i1 = 0;
        // Returns the first match, so with duplicates the earliest index wins.
        while (true) {
            if (!it.hasNext()) {
                i1 = -1;
                break;
            }
            obj2 = it.next();
            if (!I_2.B((Locale) obj2, (Locale) this.selectedLocale.getValue())) {
                i1++;
            } else {
                break;
            }
        }
        // The index is boxed because the coroutine result is an Object.
        return new Integer(i1);
    }
}
