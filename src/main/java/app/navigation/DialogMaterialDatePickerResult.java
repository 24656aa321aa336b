/*
 * Value returned by the date picker, holding the chosen LocalDate. It can be built directly or by
 * its serializer through the seen1 constructor, and equality, hash code and text all rest on the
 * date alone.
 */
package app.navigation;

import app.coroutine.ComposeHelpers;
import io.ktor.utils.io.I_2;
import kotlinx.serialization.Serializable;
import kotlinx.datetime.LocalDate;

@Serializable
public final class DialogMaterialDatePickerResult {
   
   public static final DialogMaterialDatePickerResultCompanion Companion = new DialogMaterialDatePickerResultCompanion();
   public final LocalDate localDate;
   
   public DialogMaterialDatePickerResult(LocalDate localDate) {
      I_2.S(localDate, "localDate");
      this.localDate = localDate;
   }
   
   /**
    * Bit 0 of seen1 is set when localDate was decoded. For example, seen1 = 1 stores the date,
    * while seen1 = 0 goes to the missing-field helper.
    */
   public DialogMaterialDatePickerResult(int seen1, LocalDate localDate) {
      if ((seen1 & 1) != 0) {
         this.localDate = localDate;
      } else {
         ComposeHelpers.throwMissingFields(seen1, 1, DialogMaterialDatePickerResultSerializer.descriptor);
         // Ends the branch so the final field is never left unassigned on a path that returns.
         throw null;
      }
   }
   
   @Override
   public final String toString() {
      // The text starts with "Result(" rather than the class name.
      return "Result(localDate=" + this.localDate + ")";
   }

   @Override
   public final int hashCode() {
      return this.localDate.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DialogMaterialDatePickerResult)) {
         return false;
      } else {
         DialogMaterialDatePickerResult
            otherResult = (DialogMaterialDatePickerResult)other;
         return I_2.B(this.localDate, otherResult.localDate);
      }
   }
}
