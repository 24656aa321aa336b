package app.activity;

import parcelable.ResolutionCallback;

/**
 * Holds the launcher an activity-result registration gave, once it is registered; the compose
 * launcher reads it on every launch.
 */
public final class LauncherHolder {
    public ResolutionCallback launcher;
}
