/*
 * Marker for source elements. Its NO_SOURCE constant is one shared NoSourceFile.
 */
package reflect.descriptors;

public interface SourceElement {
    public static final NoSourceFile NO_SOURCE = new NoSourceFile();
}
