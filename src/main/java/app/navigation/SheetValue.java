package app.navigation;

import app.context.AppContext;
import app.route.NavRoute;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * The route of the notes graph: the new slip screen and the to-do list it leads to. Declared nowhere in the tree under this name; written like the other route
 * objects.
 */
@Serializable
public final class SheetValue implements NavRoute {
   public static final SheetValue INSTANCE = new SheetValue();
   /** Builds the serializer: an object with no fields, encoded by its serial name. */
   private static final Function0<KSerializer<SheetValue>> serializerFactory = () -> new ObjectSerializer<>("app.navigation.SheetValue", INSTANCE);
   public static final Lazy lazySerializer = AppContext.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory);

   public final KSerializer serializer() {
      return (KSerializer)lazySerializer.getValue();
   }

   @Override
   public final String toString() {
      return "SheetValue";
   }

   @Override
   public final int hashCode() {
      // A fixed hash, since all instances compare equal.
      return "SheetValue".hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof SheetValue;
   }
}
