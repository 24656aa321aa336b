package javamodel;

/**
 * A Java declaration as the reflection loader sees it.
 */
public interface JavaElement {
}
