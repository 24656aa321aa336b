/*
 * Hands out the single shared LabelListResponseSerializer for LabelListResponse values.
 */
package app.material;

public final class LabelListResponseCompanion {
   public final Sd.b_2 serializer() {
      return LabelListResponseSerializer.INSTANCE;
   }
}
