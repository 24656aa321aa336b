/*
 * Forwards each launch to the ResolutionCallback currently stored in the shared LauncherHolder,
 * throwing IllegalStateException while that field is null. Unregistering through this wrapper is
 * refused; DisposeAction case 0 unregisters the holder's launcher instead.
 */
package app.activity;

import kotlin.Unit;

import parcelable.ResolutionCallback;

public final class ActivityResultLauncherStub extends ResolutionCallback {
    public final LauncherHolder holder;

    public ActivityResultLauncherStub(LauncherHolder launcherHolder) {
        this.holder = launcherHolder;
    }

    @Override // parcelable.ResolutionCallback
    public void launch(Object launcher) {

        Unit unitHolder = null;
        // The holder's field is read on every call, so a launcher assigned after construction is
        // still used.
        ResolutionCallback it = this.holder.launcher;
        if (it != null) {
            it.launch(launcher);
            unitHolder = Unit.INSTANCE;
        }
        if (unitHolder == null) {
            throw new IllegalStateException("Launcher has not been initialized".toString());
        }
    }

    @Override // parcelable.ResolutionCallback
    public void unregister() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }
}
