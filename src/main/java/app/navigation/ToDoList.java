package app.navigation;

import app.coroutine.ComposeHelpers;
import app.material.LabelTemplate;
import app.route.NavRoute;
import io.ktor.utils.io.I_2;
import kotlinx.serialization.Serializable;

@Serializable
public final class ToDoList implements NavRoute {
   
   public static final ToDoListCompanion Companion = new ToDoListCompanion();
   public final LabelTemplate labelTemplate;
   
   public ToDoList(LabelTemplate labelTemplate) {
      I_2.S(labelTemplate, "labelTemplate");
      this.labelTemplate = labelTemplate;
   }
   
   /**
    * Deserialization path. Bit 0 of seen1 says the template was decoded: seen1 = 1 stores it, and
    * seen1 = 0 reaches the missing-field helper.
    */
   public ToDoList(int seen1, LabelTemplate labelTemplate) {
      if ((seen1 & 1) != 0) {
         this.labelTemplate = labelTemplate;
      } else {
         ComposeHelpers.throwMissingFields(seen1, 1, ToDoListSerializer.descriptor);
         // Ends the branch so the final field is never unassigned on a path that returns.
         throw null;
      }
   }
   
   @Override
   public final String toString() {
      return "ToDoList(labelTemplate=" + this.labelTemplate + ")";
   }

   @Override
   public final int hashCode() {
      return this.labelTemplate.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ToDoList)) {
         return false;
      } else {
         ToDoList
            otherRoute = (ToDoList)other;
         return I_2.B(this.labelTemplate, otherRoute.labelTemplate);
      }
   }
}
