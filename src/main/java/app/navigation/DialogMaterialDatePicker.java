/*
 * Route that opens a date picker preset to initDate. Its only constructor takes seen1, so code
 * that builds the route directly must pass a seen1 with bit 0 set.
 * DialogMaterialDatePickerSerializer uses the same path after decoding.
 */
package app.navigation;

import app.coroutine.ComposeHelpers;
import app.route.NavRoute;
import io.ktor.utils.io.I_2;
import kotlinx.serialization.Serializable;
import kotlinx.datetime.LocalDate;

@Serializable
public final class DialogMaterialDatePicker implements NavRoute {
   
   public static final DialogMaterialDatePickerCompanion Companion = new DialogMaterialDatePickerCompanion();
   public final LocalDate initDate;
   
   /**
    * Bit 0 of seen1 marks initDate as present. For example, seen1 = 1 stores the date, while seen1
    * = 0 reaches the missing-field helper.
    */
   public DialogMaterialDatePicker(int seen1, LocalDate initDate) {
      if ((seen1 & 1) != 0) {
         this.initDate = initDate;
      } else {
         ComposeHelpers.throwMissingFields(seen1, 1, DialogMaterialDatePickerSerializer.descriptor);
         // Keeps the final field definitely assigned on every path that completes normally.
         throw null;
      }
   }
   
   @Override
   public final String toString() {
      return "DialogMaterialDatePicker(initDate=" + this.initDate + ")";
   }

   @Override
   public final int hashCode() {
      // The hash comes from the date alone, matching what equals compares.
      return this.initDate.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DialogMaterialDatePicker)) {
         return false;
      } else {
         DialogMaterialDatePicker
            otherRoute = (DialogMaterialDatePicker)other;
         return I_2.B(this.initDate, otherRoute.initDate);
      }
   }
}
