/*
 * Returns the shared generated serializer for DialogMaterialDatePicker routes.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;

public final class DialogMaterialDatePickerCompanion {
   public final KSerializer serializer() {
      return DialogMaterialDatePickerSerializer.INSTANCE;
   }
}
