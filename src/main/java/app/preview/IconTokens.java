/*
 * Builds one shared c0.c_2, iconColor, from TokenPreviews.iconColor when the class initializes.
 */
package app.preview;

public abstract class IconTokens {
   public static final c0.c_2 iconColor;

   static {
      TokenPreviews tokenBlock = TokenPreviews.iconColor;
      Object lambdaHolder = c0.d_2.a;
      iconColor = new c0.c_2(tokenBlock, false, 1221480966);
   }
}
