/*
 * Hands out the single shared CenterSerializer instance for Center values.
 */
package app.material;

public final class CenterCompanion {
   public final Sd.b_2 serializer() {
      return CenterSerializer.INSTANCE;
   }
}
