/*
 * Holds one Random created at class load and shared by all callers.
 */
package app.imageload;

import java.util.Random;

public abstract class RandomHolder {
    public static final Random random = new Random();
}
