/*
 * Allows at most one sampling attempt per 30 seconds per instance. The attempt is sent with
 * probability 1/2^bits, where bits comes from the stat's setting and defaults to 3 (1 in 8). A
 * sent record carries bits as its value and is queued on the PingScheduler executor.
 */
package app.interstitial;

import android.os.SystemClock;

/**
 * Log samples with a rate limit.
 */
public final class RateLimitedSampler {
  public static final RateLimitedSampler primary = new RateLimitedSampler();
  public static final RateLimitedSampler secondary = new RateLimitedSampler();

  public long lastSampleTime = Long.MIN_VALUE;

  public final synchronized void logSampled(String name, String statName) {
    long time = SystemClock.elapsedRealtime();
    if (lastSampleTime < time - 30 * 1000L) {
      lastSampleTime = time;
      int bits = Prefs.getInt(3, statName);
      if (java.lang.Math.random() < 1.0 / (1 << bits)) {
        PingScheduler ping = PingScheduler.getInstance();
        PingRecordTask task = new PingRecordTask(ping, name, bits);
        ping.executor.execute(task);
      }
    }
  }
}
