/*
 * Holds one shared Sc.d_2 instance built from the name java.lang.Class.
 */
package app.types;

public abstract class JavaClassNames {

    public static final Sc.d_2 javaLangClassName = new Sc.d_2("java.lang.Class");
}
