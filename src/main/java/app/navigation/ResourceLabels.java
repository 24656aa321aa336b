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
 * The route of the label templates screen the notes screen's "see more" opens (after the offerwall); nothing in the tree says what it shows. Declared nowhere in the tree under this name; written like the other route
 * objects.
 */
@Serializable
public final class ResourceLabels implements NavRoute {
   public static final ResourceLabels INSTANCE = new ResourceLabels();
   /** Builds the serializer: an object with no fields, encoded by its serial name. */
   private static final Function0<KSerializer<ResourceLabels>> serializerFactory = () -> new ObjectSerializer<>("app.navigation.ResourceLabels", INSTANCE);
   public static final Lazy lazySerializer = AppContext.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory);

   public final KSerializer serializer() {
      return (KSerializer)lazySerializer.getValue();
   }

   @Override
   public final String toString() {
      return "ResourceLabels";
   }

   @Override
   public final int hashCode() {
      // A fixed hash, since all instances compare equal.
      return "ResourceLabels".hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof ResourceLabels;
   }
}
