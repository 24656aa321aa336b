/*
 * An immutable triple of a LogRecord key, a value and a context, whose string form is the key's
 * alone.
 */
package app.resolve;

import app.logging.LogRecord;

public final class TypeEntry {
  public final LogRecord key;
  public final Object value;
  public final Object context ;

  public TypeEntry
   ( LogRecord key, Object value, Object context) {
    this.key = key;
    this.value = value;
    this.context = context;
  }

  @Override
  public String toString() {
    // A null key makes this throw NullPointerException.
    return  this.key.toString() ;
  }
}
