/*
 * Builds ten shared c0.c_2 values once, in the static initializer, each from the same-named
 * TabPreviews member. Each base entry is followed by its on-counterpart: primary/onPrimary,
 * secondary/onSecondary, and likewise background, surface and error. The fields are final and set
 * only here.
 */
package app.preview;

public abstract class SurfaceTokens {
   public static final c0.c_2 background;
   public static final c0.c_2 error;
   public static final c0.c_2 onBackground;
   public static final c0.c_2 onError;
   public static final c0.c_2 onPrimary;
   public static final c0.c_2 onSecondary;
   public static final c0.c_2 onSurface;
   public static final c0.c_2 primary;
   public static final c0.c_2 secondary;
   public static final c0.c_2 surface;

   static {
      // block holds the base entries and otherBlock their on-counterparts. Each is reassigned
      // right before it is read, so keep each assignment with its constructor.
      TabPreviews block = TabPreviews.primary;
      Object lambdaHolder = c0.d_2.a;
      // Each value is built with false and an integer of its own within this block.
      primary = new c0.c_2(block, false, -298252761);
      TabPreviews otherBlock = TabPreviews.onPrimary;
      onPrimary = new c0.c_2(otherBlock, false, 320491540);
      block = TabPreviews.secondary;
      secondary = new c0.c_2(block, false, -2082839801);
      otherBlock = TabPreviews.onSecondary;
      onSecondary = new c0.c_2(otherBlock, false, 2087705968);
      block = TabPreviews.background;
      background = new c0.c_2(block, false, 1225401807);
      otherBlock = TabPreviews.onBackground;
      onBackground = new c0.c_2(otherBlock, false, -342188417);
      block = TabPreviews.surface;
      surface = new c0.c_2(block, false, -51582552);
      otherBlock = TabPreviews.onSurface;
      onSurface = new c0.c_2(otherBlock, false, -466909369);
      block = TabPreviews.error;
      error = new c0.c_2(block, false, -882236186);
      otherBlock = TabPreviews.onError;
      onError = new c0.c_2(otherBlock, false, -1297563003);
   }
}
