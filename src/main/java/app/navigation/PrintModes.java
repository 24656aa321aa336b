/*
 * Navigation route with no data and one shared INSTANCE. Its serializer is created lazily on first
 * request. Every PrintModes object equals every other one, which is what makes the constant hash
 * code consistent with equals.
 */
package app.navigation;

import app.context.AppContext;
import app.route.NavRoute;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class PrintModes implements NavRoute {
   
   public static final PrintModes INSTANCE = new PrintModes();
   
   /**
    * Computed on the first serializer() call. PUBLICATION mode permits parallel initialization but
    * publishes a single value.
    */
   public static final Lazy lazySerializer = AppContext.lazy(LazyThreadSafetyMode.PUBLICATION, PrintModesSerializer.INSTANCE);
   
   public final KSerializer serializer() {
      return (KSerializer)lazySerializer.getValue();
   }
   
   @Override
   public final String toString() {
      return "PrintModes";
   }

   @Override
   public final int hashCode() {
      // A fixed constant is valid because equals treats all instances as the same route.
      return -565682715;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof PrintModes) ? false : true;
      }
   }
}
