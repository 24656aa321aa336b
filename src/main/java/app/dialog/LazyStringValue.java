/*
 * Lazy value whose compute runs the wrapped callable and casts its result to String, wrapping any
 * exception it throws in a RuntimeException.
 */
package app.dialog;

import com.google.android.gms.common.zze;

import java.util.concurrent.Callable;

public final class LazyStringValue extends LazyValue {

    public final Callable callable;

    public LazyStringValue(zze callable) {
        super(false, 1, null, null);
        this.callable = callable;
    }

    @Override // app.dialog.LazyValue
    public final String compute() {
        try {
            return (String) this.callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
