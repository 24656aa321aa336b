package reflect.types;

import java.util.List;

import reflect.annotations.AnnotationSet;

/**
 * A Kotlin type as the type enhancement reads it: its constructor, arguments, annotations and
 * nullability; unwrap gives the concrete form (a plain type or a flexible range).
 */
public interface BaseType extends types.KotlinType {
    TypeCtor getConstructor();

    List getArguments();

    AnnotationSet getAnnotations();

    boolean isMarkedNullable();

    ResolvedType unwrap();
}
