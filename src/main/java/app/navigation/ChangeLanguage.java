/*
 * Route that carries one language tag. It is built either directly or by ChangeLanguageSerializer
 * through the seen1 constructor. Equality, hash code and text all come from that tag alone, so two
 * routes with the same tag are interchangeable.
 */
package app.navigation;

import app.coroutine.ComposeHelpers;
import app.route.NavRoute;
import io.ktor.utils.io.I_2;
import kotlinx.serialization.Serializable;
import text.RasterIndex;

@Serializable
public final class ChangeLanguage implements NavRoute {
   
   /**
    * Static companion whose serializer() hands out the generated serializer for this route.
    */
   public static final ChangeLanguageCompanion Companion = new ChangeLanguageCompanion();
   public final String languageTag;
   
   public ChangeLanguage(String languageTag) {
      I_2.S(languageTag, "languageTag");
      this.languageTag = languageTag;
   }
   
   /**
    * Deserialization path. Bit 0 of seen1 says whether languageTag was decoded: seen1 = 1 keeps
    * the tag, and seen1 = 0 goes to the missing-field helper.
    */
   public ChangeLanguage(int seen1, String languageTag) {
      if ((seen1 & 1) != 0) {
         this.languageTag = languageTag;
      } else {
         ComposeHelpers.throwMissingFields(seen1, 1, ChangeLanguageSerializer.descriptor);
         // Ends the branch if the helper ever returns, so the final field is never left unassigned
         // on a path that completes.
         throw null;
      }
   }

   @Override
   public final int hashCode() {
      return this.languageTag.hashCode();
   }

   @Override
   public final String toString() {
      return RasterIndex.finishString(new StringBuilder("ChangeLanguage(languageTag="), this.languageTag, ')');
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChangeLanguage)) {
         return false;
      } else {
         ChangeLanguage otherRoute = (ChangeLanguage)other;
         return I_2.B(this.languageTag, otherRoute.languageTag);
      }
   }
}
