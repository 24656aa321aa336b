package app.input;

/**
 * The value ObjectHolder kind 7 makes and hands out (getSettings); the code reads nothing of it.
 */
public final class TouchTracker {
}
