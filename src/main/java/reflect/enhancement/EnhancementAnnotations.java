package reflect.enhancement;

import names.FqName;
import reflect.annotations.AnnotationList;

/**
 * The markers a type carries once the enhancement changed its nullability or mutability
 * (Kotlin's kotlin.jvm.internal.EnhancedNullability and EnhancedMutability).
 */
public final class EnhancementAnnotations {
    public static final AnnotationList NULLABILITY = new AnnotationList(new FqName("kotlin.jvm.internal.EnhancedNullability"), 0);
    public static final AnnotationList MUTABILITY = new AnnotationList(new FqName("kotlin.jvm.internal.EnhancedMutability"), 0);

    private EnhancementAnnotations() {
    }
}
