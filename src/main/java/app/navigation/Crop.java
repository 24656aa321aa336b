/*
 * Navigation route with no data and a single shared instance. Its serializer is created lazily on
 * first request. Every Crop equals every other Crop, which keeps the fixed hash code consistent
 * with equals.
 */
package app.navigation;

import app.context.AppContext;
import app.route.NavRoute;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class Crop implements NavRoute {
   public static final Crop INSTANCE = new Crop();
   /**
    * Built on the first serializer() call. The PUBLICATION mode lets racing threads each compute a
    * value, but only one is kept.
    */
   public static final Lazy lazySerializer = AppContext.lazy(LazyThreadSafetyMode.PUBLICATION, CropSerializer.INSTANCE);
   
   public final KSerializer serializer() {
      return (KSerializer)lazySerializer.getValue();
   }
   
   @Override
   public final String toString() {
      return "Crop";
   }

   @Override
   public final int hashCode() {
      // A fixed constant is valid here because equals treats all instances as one.
      return -808878765;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof Crop) ? false : true;
      }
   }
}
