/*
 * Navigation route with no data and one shared INSTANCE, whose text is "Print" although the class
 * is Print2. Its serializer, PrintSerializer, is created lazily. All instances compare equal, so
 * the fixed hash code stays consistent.
 */
package app.navigation;

import app.context.AppContext;
import app.route.NavRoute;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class Print2 implements NavRoute {
   public static final Print2 INSTANCE = new Print2();
   /**
    * Built on the first serializer() call. PUBLICATION mode may compute it on racing threads but
    * keeps one value.
    */
   public static final Lazy lazySerializer = AppContext.lazy(LazyThreadSafetyMode.PUBLICATION, PrintSerializer.INSTANCE);
   
   public final KSerializer serializer() {
      return (KSerializer)lazySerializer.getValue();
   }
   
   @Override
   public final String toString() {
      return "Print";
   }

   @Override
   public final int hashCode() {
      // A constant hash is valid because every Print2 equals every other.
      return -826573813;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof Print2) ? false : true;
      }
   }
}
