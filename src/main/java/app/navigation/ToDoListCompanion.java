package app.navigation;

import kotlinx.serialization.KSerializer;

public final class ToDoListCompanion {
   /**
    * Always returns the one shared serializer instance.
    */
   public final KSerializer serializer() {
      return ToDoListSerializer.INSTANCE;
   }
}
