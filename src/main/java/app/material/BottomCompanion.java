/*
 * Hands out the single shared BottomSerializer instance for Bottom values.
 */
package app.material;

public final class BottomCompanion {
   public final Sd.b_2 serializer() {
      return BottomSerializer.INSTANCE;
   }
}
