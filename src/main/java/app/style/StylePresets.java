/*
 * Holds three ComposableLambda constants, created once in the static initializer. They wrap
 * StyleContent.primary, StyleContent.secondary and TertiaryStyleContent.INSTANCE, and each is
 * built with false and its own fixed integer.
 */
package app.style;

/**
 * A style preset collection.
 */
public abstract class StylePresets {
	/**
	 * The primary style.
	 */
	public static final app.composition.ComposableLambda primaryStyle;
	public static final app.composition.ComposableLambda secondaryStyle;
	public static final app.composition.ComposableLambda tertiaryStyle;

	static
	{
		StyleContent primaryContent = StyleContent.primary;
		Object composeLambdaFactory = app.composition.ComposeLambdaFactory.INSTANCE;
		primaryStyle = new app.composition.ComposableLambda(primaryContent, false, -979228472);
		StyleContent secondaryContent = StyleContent.secondary;
		secondaryStyle = new app.composition.ComposableLambda(secondaryContent, false, -751853027);
		TertiaryStyleContent tertiaryContent = TertiaryStyleContent.INSTANCE;
		tertiaryStyle = new app.composition.ComposableLambda(tertiaryContent, false, -721065941);
	}
}
