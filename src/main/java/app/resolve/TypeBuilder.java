/*
 * A mutable holder for a name, an option set and an Engine descriptor, with no behavior of its
 * own.
 */
package app.resolve;

import app.http.client.Engine;

import java.util.LinkedHashSet;

public final class TypeBuilder {
  public LinkedHashSet options;
  public String name;
  public Engine descriptor;
}
