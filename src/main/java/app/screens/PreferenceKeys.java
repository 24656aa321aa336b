/*
 * Holds eleven shared ComposableLambda instances, each wrapping one screen content entry with its
 * own fixed integer key and a false flag. They are created once, when the class is first
 * initialized.
 */
package app.screens;

import compose.ComposableLambda;

public abstract class PreferenceKeys {

    public static final ComposableLambda headerLambda = new ComposableLambda(ScreenContentLambda.headerText, false, 898958519);

    public static final ComposableLambda titleTextLambda = new ComposableLambda(ScreenContentLambda.titleText, false, 212588666);

    /**
     * This and tileLabelLambda wrap WeatherTileContent entries; the other nine fields wrap
     * ScreenContentLambda entries.
     */
    public static final ComposableLambda tileIconLambda = new ComposableLambda(WeatherTileContent.tileIcon, false, 505284772);
    public static final ComposableLambda summaryTextLambda = new ComposableLambda(ScreenContentLambda.summaryText, false, -72530464);
    public static final ComposableLambda bluetoothConnectedIconLambda = new ComposableLambda(ScreenContentLambda.bluetoothConnectedIcon, false, 1751004387);
    public static final ComposableLambda errorTextLambda = new ComposableLambda(ScreenContentLambda.errorText, false, -826554753);
    public static final ComposableLambda statusIconLambda = new ComposableLambda(ScreenContentLambda.statusIcon, false, 996980098);
    public static final ComposableLambda iconTextRowLambda = new ComposableLambda(ScreenContentLambda.iconTextRow, false, 242955809);
    public static final ComposableLambda tileLabelLambda = new ComposableLambda(WeatherTileContent.tileLabel, false, -1943927861);
    public static final ComposableLambda leadingIconLambda = new ComposableLambda(ScreenContentLambda.leadingIcon, false, 1066049861);
    public static final ComposableLambda trailingIconLambda = new ComposableLambda(ScreenContentLambda.trailingIcon, false, -158020984);
}
