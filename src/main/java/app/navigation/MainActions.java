/*
 * Holds the main screen's two callbacks: a click handler that takes no arguments and the
 * onGetImageUri handler that takes one. toString, hashCode and equals are all built from the pair,
 * so two MainActions match only when both handlers match.
 */
package app.navigation;

import app.ui7.EventTypeMapper;
import io.ktor.utils.io.I_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MainActions {
   public final Function0 onClick;
   public final Function1 onGetImageUri;
   
   /**
    * The parameter types must implement Function0 and Function1 respectively, or these field
    * assignments would not compile.
    */
   public MainActions(MainOnClick onClick, MainOnGetImageUri onGetImageUri) {
      super();
      this.onClick = onClick;
      this.onGetImageUri = onGetImageUri;
   }

   @Override
   public final String toString() {
      return EventTypeMapper.finishString(new StringBuilder("MainActions(onClick=").append(this.onClick).append(", onGetImageUri="), this.onGetImageUri, ')');
   }

   @Override
   public final int hashCode() {
      // Worked example: if onClick hashes to 2 and onGetImageUri hashes to 5, the result is 5 + 2
      // * 31 = 67.
      return this.onGetImageUri.hashCode() + this.onClick.hashCode() * 31;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MainActions)) {
         return false;
      } else {
         MainActions
            otherActions = (MainActions)other;
         // onClick is compared first, and the first mismatch returns false.
         if (!I_2.B(this.onClick, otherActions.onClick)) {
            return false;
         } else {
            return I_2.B(this.onGetImageUri, otherActions.onGetImageUri);
         }
      }
   }
}
