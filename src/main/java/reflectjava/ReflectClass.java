package reflectjava;

import javamodel.JavaElement;

import names.FqName;
import names.Name;

/**
 * A Java class read through java.lang.reflect.
 */
public final class ReflectClass implements JavaElement {
    public final Class javaClass;

    public ReflectClass(Class javaClass) {
        this.javaClass = javaClass;
    }

    /** The class's full name; its parent is the package. */
    public FqName packageFqName() {
        return new FqName(javaClass.getName());
    }

    /** The class's simple name. */
    public Name jvmName() {
        return new Name(javaClass.getSimpleName());
    }
}
