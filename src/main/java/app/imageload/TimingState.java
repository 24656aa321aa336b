/*
 * Static timing state shared process-wide: a one-count latch, samples and a timestamp.
 */
package app.imageload;

import java.util.concurrent.CountDownLatch;

public abstract class TimingState {
    public static final CountDownLatch ready = new CountDownLatch(1);
    public static long[] samples;
    public static long timestamp;
}
