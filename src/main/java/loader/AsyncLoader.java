package loader;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

/** AndroidX's AsyncTaskLoader under the name the sign-in loader extends. */
public abstract class AsyncLoader<D> extends AsyncTaskLoader<D> {

    public AsyncLoader(Context context) {
        super(context);
    }
}
