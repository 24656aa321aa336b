/*
 * Value handed back once a language is picked, holding only the language tag.
 * ChangeLanguageResultSerializer rebuilds it through the seen1 constructor, and equals, hashCode
 * and toString use the tag and nothing else.
 */
package app.navigation;

import app.coroutine.ComposeHelpers;
import io.ktor.utils.io.I_2;
import kotlinx.serialization.Serializable;
import text.RasterIndex;

@Serializable
public final class ChangeLanguageResult {
   
   public static final ChangeLanguageResultCompanion Companion = new ChangeLanguageResultCompanion();
   public final String languageTag;
   
   public ChangeLanguageResult(String languageTag) {
      I_2.S(languageTag, "languageTag");
      this.languageTag = languageTag;
   }
   
   /**
    * The deserializer sets bit 0 of seen1 once languageTag has been read. For example, seen1 = 1
    * stores the tag, while seen1 = 0 reaches the missing-field helper.
    */
   public ChangeLanguageResult(int seen1, String languageTag) {
      if ((seen1 & 1) != 0) {
         this.languageTag = languageTag;
      } else {
         ComposeHelpers.throwMissingFields(seen1, 1, ChangeLanguageResultSerializer.descriptor);
         // Needed so the final field counts as definitely assigned on every path that returns
         // normally.
         throw null;
      }
   }

   @Override
   public final int hashCode() {
      return this.languageTag.hashCode();
   }

   @Override
   public final String toString() {
      // The text starts with "Result(" rather than the class name.
      return RasterIndex.finishString(new StringBuilder("Result(languageTag="), this.languageTag, ')');
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChangeLanguageResult)) {
         return false;
      } else {
         ChangeLanguageResult otherResult = (ChangeLanguageResult)other;
         return I_2.B(this.languageTag, otherResult.languageTag);
      }
   }
}
