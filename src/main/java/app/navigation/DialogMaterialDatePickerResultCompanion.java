/*
 * Returns the shared generated serializer for DialogMaterialDatePickerResult values.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;

public final class DialogMaterialDatePickerResultCompanion {
   public final KSerializer serializer() {
      return DialogMaterialDatePickerResultSerializer.INSTANCE;
   }
}
