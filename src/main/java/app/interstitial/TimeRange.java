/*
 * A mutable pair of long fields named start and end.
 */
package app.interstitial;

public final class TimeRange {
  public long start;
  public long end;
}
