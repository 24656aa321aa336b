package app.inject;

/**
 * Hands out a value each time it is asked (javax.inject's Provider).
 */
public interface Provider {
    Object get();
}
