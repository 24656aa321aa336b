/*
 * Navigation route with no fields and one shared INSTANCE. Its serializer is fetched lazily
 * through VendorsCatalogSerializer. Every VendorsCatalog object equals every other, so the
 * constant hash code never disagrees with equals.
 */
package app.navigation;

import app.context.AppContext;
import app.route.NavRoute;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class VendorsCatalog implements NavRoute {
   public static final VendorsCatalog INSTANCE = new VendorsCatalog();
   /**
    * Created on the first serializer() call. PUBLICATION mode may build it on several threads at
    * once but keeps only one result.
    */
   public static final Lazy lazySerializer = AppContext.lazy(LazyThreadSafetyMode.PUBLICATION, VendorsCatalogSerializer.INSTANCE);
   
   public final KSerializer serializer() {
      return (KSerializer)lazySerializer.getValue();
   }
   
   @Override
   public final String toString() {
      return "VendorsCatalog";
   }

   @Override
   public final int hashCode() {
      // A constant hash is valid because all instances are equal.
      return 523004017;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof VendorsCatalog) ? false : true;
      }
   }
}
