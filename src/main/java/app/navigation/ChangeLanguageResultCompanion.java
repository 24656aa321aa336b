package app.navigation;

import kotlinx.serialization.KSerializer;

public final class ChangeLanguageResultCompanion {
   /**
    * Always returns the one shared serializer instance.
    */
   public final KSerializer serializer() {
      return ChangeLanguageResultSerializer.INSTANCE;
   }
}
