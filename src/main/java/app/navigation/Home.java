/*
 * Navigation route with no fields and one shared INSTANCE. Its serializer is fetched lazily. Any
 * two Home objects are equal, which is why a fixed hash code is consistent.
 */
package app.navigation;

import app.context.AppContext;
import app.route.NavRoute;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class Home implements NavRoute {
   public static final Home INSTANCE = new Home();
   /**
    * Built on the first serializer() call. PUBLICATION mode may compute it on several threads at
    * once but keeps one result.
    */
   public static final Lazy lazySerializer = AppContext.lazy(LazyThreadSafetyMode.PUBLICATION, HomeSerializer.INSTANCE);
   
   public final KSerializer serializer() {
      return (KSerializer)lazySerializer.getValue();
   }
   
   @Override
   public final String toString() {
      return "Home";
   }

   @Override
   public final int hashCode() {
      // A fixed constant is valid because every Home equals every other.
      return -808732766;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof Home) ? false : true;
      }
   }
}
