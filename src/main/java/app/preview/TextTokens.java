/*
 * Builds fourteen shared c0.c_2 text values once, in the static initializer, each from the
 * same-named member of StylePreviews or TokenPreviews. TokenPreviews supplies displayLarge,
 * headlineLarge and labelLarge; StylePreviews supplies the other eleven. The fields are final and
 * set only here, in display, headline, title, labelLarge, body and labelMedium order.
 */
package app.preview;

public abstract class TextTokens {
   public static final c0.c_2 bodyLarge;
   public static final c0.c_2 bodyMedium;
   public static final c0.c_2 bodySmall;
   public static final c0.c_2 displayLarge;
   public static final c0.c_2 displayMedium;
   public static final c0.c_2 displaySmall;
   public static final c0.c_2 headlineLarge;
   public static final c0.c_2 headlineMedium;
   public static final c0.c_2 headlineSmall;
   public static final c0.c_2 labelLarge;
   public static final c0.c_2 labelMedium;
   public static final c0.c_2 titleLarge;
   public static final c0.c_2 titleMedium;
   public static final c0.c_2 titleSmall;

   static {
      // tokenBlock and styleBlock are reused scratch locals, each reassigned right before the
      // constructor that reads it. A moved line must keep its assignment with it, or it builds
      // from the previous source.
      TokenPreviews tokenBlock = TokenPreviews.displayLarge;
      Object lambdaHolder = c0.d_2.a;
      // Every value is paired with false and an integer that is unique within this block.
      displayLarge = new c0.c_2(tokenBlock, false, 894187756);
      StylePreviews styleBlock = StylePreviews.displayMedium;
      displayMedium = new c0.c_2(styleBlock, false, -1695884950);
      styleBlock = StylePreviews.displaySmall;
      displaySmall = new c0.c_2(styleBlock, false, 1495517077);
      tokenBlock = TokenPreviews.headlineLarge;
      headlineLarge = new c0.c_2(tokenBlock, false, -1805665293);
      styleBlock = StylePreviews.headlineMedium;
      headlineMedium = new c0.c_2(styleBlock, false, 925743729);
      styleBlock = StylePreviews.headlineSmall;
      headlineSmall = new c0.c_2(styleBlock, false, -1372122128);
      styleBlock = StylePreviews.titleLarge;
      titleLarge = new c0.c_2(styleBlock, false, -1838713383);
      styleBlock = StylePreviews.titleMedium;
      titleMedium = new c0.c_2(styleBlock, false, -392132517);
      styleBlock = StylePreviews.titleSmall;
      titleSmall = new c0.c_2(styleBlock, false, -2049352986);
      tokenBlock = TokenPreviews.labelLarge;
      labelLarge = new c0.c_2(tokenBlock, false, -1506205884);
      styleBlock = StylePreviews.bodyLarge;
      bodyLarge = new c0.c_2(styleBlock, false, -499949960);
      styleBlock = StylePreviews.bodyMedium;
      bodyMedium = new c0.c_2(styleBlock, false, -1377106536);
      styleBlock = StylePreviews.bodySmall;
      bodySmall = new c0.c_2(styleBlock, false, 1417431311);
      styleBlock = StylePreviews.labelMedium;
      labelMedium = new c0.c_2(styleBlock, false, -1178465091);
   }
}
