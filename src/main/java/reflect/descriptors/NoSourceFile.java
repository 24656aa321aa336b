/*
 * SourceElement whose only behavior is printing itself as NO_SOURCE.
 */
package reflect.descriptors;

public final class NoSourceFile implements SourceElement {
    @Override
    public final String toString() {
        return "NO_SOURCE";
    }
}
