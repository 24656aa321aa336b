/*
 * Keeps the loader entries for a screen and tears every one of them down when the ViewModel is
 * cleared. For each entry it cancels and abandons the loader, detaches the observer, unregisters
 * the entry and resets the loader. It then empties the container.
 */
package app.cache.loader;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.ViewModel;

import app.interstitial.CardClickState;

import r.H_2;

public final class LoaderViewModel extends ViewModel {
    public static final b0_2 FACTORY = new b0_2(1);
    public final H_2 loaders = new H_2();
    public boolean cleared = false;

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        super.onCleared();
        H_2 loaderArray = this.loaders;
        int size = loaderArray.f();
        // Cancel and abandon run before the observer is detached and the entry unregistered, and
        // reset runs last, once nothing is listening.
        for (int i = 0; i < size; i++) {
            LoaderEntry loaderEntry = (LoaderEntry) loaderArray.g(i);
            i2.e_2 loader = loaderEntry.loader;
            loader.cancelLoad();
            loader.abandon();
            ModeWorker observer = loaderEntry.observer;
            if (observer != null) {
                loaderEntry.g(observer);
                if (observer.flag) {
                    ((CardClickState) observer.target).getClass();
                }
            }
            loader.unregisterListener(loaderEntry);
            if (observer != null) {
                boolean observerFlag = observer.flag;
            }
            loader.reset();
        }
        // After the teardown, the backing slots up to the current count are nulled and the count
        // is set to zero, so the container holds no references to the finished entries.
        int count = loaderArray.d;
        Object[] values = loaderArray.c;
        for (int j = 0; j < count; j++) {
            values[j] = null;
        }
        loaderArray.d = 0;
        loaderArray.a = false;
    }
}
