/*
 * State holder for the intro screen. It starts from the default IntroState and keeps the settings
 * view model that the intro actions use to mark the first open as done.
 */
package app.onboarding;

import app.settings.SettingsViewModel;

import state.StateHolder;

public final class IntroViewModel extends StateHolder {
    public final SettingsViewModel navigator;

    public IntroViewModel(SettingsViewModel navigator) {
        super(new IntroState());
        this.navigator = navigator;
    }
}
