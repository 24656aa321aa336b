/*
 * Returns the one shared generated serializer for ChangeLanguage routes.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;

public final class ChangeLanguageCompanion {
   public final KSerializer serializer() {
      return ChangeLanguageSerializer.INSTANCE;
   }
}
