/*
 * Holds two shared ComposableLambda instances, the footer from ScreenContentLambda and the tile
 * footer from WeatherTileContent, each with a fixed key.
 */
package app.screens;

import compose.ComposableLambda;

public abstract class TertiaryPreferenceKeys {

    public static final ComposableLambda footerLambda = new ComposableLambda(ScreenContentLambda.footer, false, -2119058211);

    public static final ComposableLambda tileFooterLambda = new ComposableLambda(WeatherTileContent.tileFooter, false, -1518769358);
}
