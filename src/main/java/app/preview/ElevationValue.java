/*
 * Holds a single float elevation in dp, fixed at construction.
 */
package app.preview;

public final class ElevationValue {
   public final float dp;

   public ElevationValue(float dp) {
      this.dp = dp;
   }
}
