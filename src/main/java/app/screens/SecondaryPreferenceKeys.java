/*
 * Holds two shared ComposableLambda instances, one wrapping a WeatherTileContent entry and one a
 * ScreenContentLambda entry, each with a fixed key.
 */
package app.screens;

import compose.ComposableLambda;

public abstract class SecondaryPreferenceKeys {

    public static final ComposableLambda tileValueLambda = new ComposableLambda(WeatherTileContent.tileValue, false, 2098200720);

    public static final ComposableLambda dividerLineLambda = new ComposableLambda(ScreenContentLambda.dividerLine, false, -278835037);
}
