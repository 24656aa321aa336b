/*
 * Holds an immutable set of values: how a type is used, its flexibility, its raw and
 * annotation-parameter flags, a set of visited type parameters, and an optional default type. Use
 * copy$default to change one of these, since each copy is built from a bit mask that picks fields
 * from the source. The equals and hashCode methods ignore visitedTypeParameters, so two instances
 * that differ only in that set count as equal. The five-argument constructor fixes flexibility to
 * INFLEXIBLE and the default type to null.
 */
package app.types;

import Hc.b_2;

import io.ktor.utils.io.I_2;

import java.util.Set;

import jd.D_2;
import jd.c_2;
import jd.k0_2;

public final class JavaTypeAttributes extends c_2 {
    public final boolean isForAnnotationParameter;
    public final boolean isRaw;
    public final D_2 defaultType;
    public final b_2 flexibility;
    /**
     * May be null, and plays no part in equals or hashCode.
     */
    public final Set visitedTypeParameters;
    public final k0_2 howThisTypeIsUsed;

    public JavaTypeAttributes(k0_2 typeUsage, b_2 flexibility, boolean isRaw, boolean isForAnnotationParameter, Set set, D_2 simpleType) {
        super();
        I_2.S(flexibility, "flexibility");
        this.howThisTypeIsUsed = typeUsage;
        this.flexibility = flexibility;
        this.isRaw = isRaw;
        this.isForAnnotationParameter = isForAnnotationParameter;
        this.visitedTypeParameters = set;
        this.defaultType = simpleType;
    }

    /**
     * Mask bits 2, 4, 0x10 and 0x20 take flexibility, isRaw, the set and the default type from the
     * source, while howThisTypeIsUsed and isForAnnotationParameter always come from the source.
     * For example, i = 0x34 keeps isRaw, the set and the default type, and uses the given
     * flexibility.
     */
    public static JavaTypeAttributes copy$default(JavaTypeAttributes javaTypeAttributes, b_2 flexibility, boolean isRaw, Set set, D_2 simpleType, int i) {
        k0_2 typeUsage = javaTypeAttributes.howThisTypeIsUsed;
        if ((i & 2) != 0) {
            flexibility = javaTypeAttributes.flexibility;
        }
        if ((i & 4) != 0) {
            isRaw = javaTypeAttributes.isRaw;
        }
        boolean isForAnnotationParameter = javaTypeAttributes.isForAnnotationParameter;
        if ((i & 0x10) != 0) {
            set = javaTypeAttributes.visitedTypeParameters;
        }
        if ((i & 0x20) != 0) {
            simpleType = javaTypeAttributes.defaultType;
        }
        javaTypeAttributes.getClass();
        I_2.S(typeUsage, "howThisTypeIsUsed");
        I_2.S(flexibility, "flexibility");
        return new JavaTypeAttributes(typeUsage, flexibility, isRaw, isForAnnotationParameter, set, simpleType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof JavaTypeAttributes)) {
            return false;
        }
        JavaTypeAttributes javaTypeAttributes = (JavaTypeAttributes)obj;
        // Compares howThisTypeIsUsed and flexibility by reference with ==, and leaves out
        // visitedTypeParameters.
        return I_2.B(javaTypeAttributes.defaultType, this.defaultType) && javaTypeAttributes.howThisTypeIsUsed == this.howThisTypeIsUsed && javaTypeAttributes.flexibility == this.flexibility && javaTypeAttributes.isRaw == this.isRaw && javaTypeAttributes.isForAnnotationParameter == this.isForAnnotationParameter;
    }

    @Override
    public final int hashCode() {
        D_2 simpleType = this.defaultType;
        // A null defaultType contributes 0 as the starting value.
        int result = simpleType != null ? simpleType.hashCode() : 0;
        // Each step adds the previous result once more on top of result * 31.
        result = this.howThisTypeIsUsed.hashCode() + result * 31 + result;
        // Since result * 31 + result equals result * 32, a result of 5 here becomes the
        // flexibility hash plus 160.
        result = this.flexibility.hashCode() + result * 31 + result;
        result = result * 31 + (this.isRaw ? 1 : 0) + result;
        return result * 31 + (this.isForAnnotationParameter ? 1 : 0) + result;
    }

    @Override
    public final String toString() {
        // Includes visitedTypeParameters even though equals ignores it.
        return "JavaTypeAttributes(howThisTypeIsUsed=" + this.howThisTypeIsUsed + ", flexibility=" + this.flexibility + ", isRaw=" + this.isRaw + ", isForAnnotationParameter=" + this.isForAnnotationParameter + ", visitedTypeParameters=" + this.visitedTypeParameters + ", defaultType=" + this.defaultType + ")";
    }

    /**
     * Mask bits 4, 8 and 0x10 reset isRaw, isForAnnotationParameter and the set to false, false
     * and null; for example, i = 0x1C resets all three.
     */
    public JavaTypeAttributes(k0_2 typeUsage, boolean isRaw, boolean isForAnnotationParameter, Set set, int i) {
        this(typeUsage, b_2.INFLEXIBLE, (i & 4) != 0 ? false : isRaw, (i & 8) != 0 ? false : isForAnnotationParameter, (i & 0x10) != 0 ? null : set,
                null);
    }
}
