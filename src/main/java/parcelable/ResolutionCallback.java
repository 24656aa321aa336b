package parcelable;

import androidx.activity.result.ActivityResultLauncher;

/**
 * An activity-result launcher as the app's callers use it: launch with an input, and unregister
 * once it is no longer needed. of wraps a launcher the activity's result registry gave.
 */
public abstract class ResolutionCallback {
    /** Starts the activity for a result with the given input. */
    public abstract void launch(Object input);

    /** Unregisters the launcher from its registry. */
    public abstract void unregister();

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
        };
    }
}
