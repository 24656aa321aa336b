/*
 * Memberless marker type; SnackbarHostState implements it and SnackbarShowEffect casts it back to
 * that class.
 */
package app.preview;

public interface SnackbarData {
}
