package parcelable;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * An activity-result launcher as the app's callers use it: launch with an input, and unregister
 * once it is no longer needed. of wraps a launcher the activity's result registry gave. It is an
 * AndroidX launcher too, so code holding either kind takes it.
 */
public abstract class ResolutionCallback extends ActivityResultLauncher<Object> {
    /** Starts the activity for a result with the given input. */
    public abstract void launch(Object input);

    /** Unregisters the launcher from its registry. */
    public abstract void unregister();

    /** Launching with options launches with the input alone (the app passes none). */
    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launch(input);
    }

    /** The contract behind the launcher; only a wrapped registry launcher has one. */
    @Override
    public ActivityResultContract<Object, ?> getContract() {
        throw new UnsupportedOperationException("No contract behind this launcher");
    }

    /** The registry's launcher under this type. */
    @SuppressWarnings("unchecked")
    public static ResolutionCallback of(final ActivityResultLauncher<?> launcher) {
        final ActivityResultLauncher<Object> target = (ActivityResultLauncher<Object>) launcher;
        return new ResolutionCallback() {
            @Override
            public void launch(Object input) {
                target.launch(input);
            }

            @Override
            public void unregister() {
                target.unregister();
            }

            @Override
            public ActivityResultContract<Object, ?> getContract() {
                return target.getContract();
            }
        };
    }
}
