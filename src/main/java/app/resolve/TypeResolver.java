/*
 * Holds a named type's Engine descriptor, its options and an ordered list of factories. resolve
 * asks those factories in turn for a Resolver for a request. Only entries after the first null in
 * the list are consulted. The first non-null Resolver wins, and null is returned when none answers
 * or the list has nothing after its first null.
 */
package app.resolve;

import app.http.client.Engine;
import app.net.request.Request;
import app.resolution.Resolver;
import app.resolution.ResolverFactory;
import app.urls.UrlBuilder;

import io.ktor.utils.io.I_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class TypeResolver {
  public final String name;
  public final Set options;
  public final Engine descriptor;
  public final List resolvers;

  public TypeResolver(String name ,
                         Engine descriptor,
                         LinkedHashSet options,
                         ArrayList resolvers)
  {
    this.name = name;
    this.descriptor = descriptor;
    this.options = options;
    this.resolvers = resolvers;
  }

  public final Resolver resolve(Request type) {
    I_2.S(type,"type");
    List orders = this.resolvers;
    I_2.S(orders, "<this>");
    // asks the factories after the first null entry in order; the first non-null result wins
    int offset = orders . indexOf( null )+ 1 ;
    // With no null in the list, indexOf gives -1, so offset is 0 and every entry is asked. With
    // [a, null, b], only b is asked.
    List subList = orders.subList(offset, orders.size());
    Iterator iterator = subList.iterator();
    while (iterator.hasNext()) {
      ResolverFactory resolver = (ResolverFactory) iterator.next();
      // Each entry is cast to UrlBuilder, so an entry of any other type throws ClassCastException.
      // This resolver itself is passed along so the factory can read its name, options and
      // descriptor.
      Resolver resolved = ((UrlBuilder) resolver ).create(type, this) ;
      Resolver handler = resolved ;
      if (handler != null) {
        return handler;
      }
      else {
        continue ;
      }
    }
    return null;
  }
}
