/*
 * Coroutine body that finds the position of the currently selected locale in a list of locales,
 * returning -1 when it is absent. It holds the list and the state it reads from, and create passes
 * both to each new instance.
 */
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

public final class LocaleIndexFinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImmutableList locales;

    public final MutableState selectedLocale;

    public LocaleIndexFinder(ImmutableList locales, MutableState selectedLocale, Continuation continuation) {
        super(2, continuation);
        this.locales = locales;
        this.selectedLocale = selectedLocale;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LocaleIndexFinder(this.locales, this.selectedLocale, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LocaleIndexFinder localeIndexFinder = (LocaleIndexFinder) create((CoroutineScope) scope, (Continuation) completion);
        return localeIndexFinder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object locale;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(result);
        // Counts up from 0 and stops at the first locale for which I_2.B matches the selected
        // value; that value is read from the state on every comparison.
        Iterator it = this.locales.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                // Reaching the end without a match yields -1; for locales [en, de, fr], selecting
                // de gives 1, while selecting it gives -1.
                index = -1;
                break;
            }
            locale = it.next();
            if (!I_2.B((Locale) locale, (Locale) this.selectedLocale.getValue())) {
                index++;
            } else {
                break;
            }
        }
        return new Integer(index);
    }
}
