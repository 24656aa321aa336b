/*
 * Navigation route with no data and one shared INSTANCE. Its serializer is created lazily on first
 * request. Every Website equals every other Website, which keeps the constant hash code
 * consistent.
 */
package app.navigation;

import app.context.AppContext;
import app.route.NavRoute;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class Website implements NavRoute {
   public static final Website INSTANCE = new Website();
   /**
    * Built on the first serializer() call. PUBLICATION mode allows racing initializers but keeps a
    * single value.
    */
   public static final Lazy lazySerializer = AppContext.lazy(LazyThreadSafetyMode.PUBLICATION, WebsiteSerializer.INSTANCE);
   
   public final KSerializer serializer() {
      return (KSerializer)lazySerializer.getValue();
   }
   
   @Override
   public final String toString() {
      return "Website";
   }

   @Override
   public final int hashCode() {
      // A fixed constant is valid because equals treats every instance as the same route.
      return 1940423416;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof Website) ? false : true;
      }
   }
}
