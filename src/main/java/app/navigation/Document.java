/*
 * Navigation route with no data and one shared instance. Its serializer is created lazily on first
 * request. All Document instances compare equal, so the fixed hash code stays consistent with
 * equals.
 */
package app.navigation;

import app.context.AppContext;
import app.route.NavRoute;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class Document implements NavRoute {
   public static final Document INSTANCE = new Document();
   /**
    * Created on the first serializer() call. PUBLICATION mode may let racing threads each build
    * one, but a single value is kept.
    */
   public static final Lazy lazySerializer = AppContext.lazy(LazyThreadSafetyMode.PUBLICATION, DocumentSerializer.INSTANCE);
   
   public final KSerializer serializer() {
      return (KSerializer)lazySerializer.getValue();
   }
   
   @Override
   public final String toString() {
      return "Document";
   }

   @Override
   public final int hashCode() {
      // A constant hash is valid because equals treats every instance as the same route.
      return 1585609310;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof Document) ? false : true;
      }
   }
}
