/*
 * Value pair of a ClassId and a list of type parameter counts, compared, hashed and printed by
 * both fields.
 */
package reflect.descriptors;

import java.util.List;

import io.ktor.utils.io.I_2;

import names.ClassId;

public final class ClassRequest {
    public final ClassId classId;
    public final List typeParametersCount;

    public ClassRequest(ClassId classId, List typeParametersCount) {
        I_2.S(classId, "classId");
        this.classId = classId;
        // The list is stored as given, with no check or copy.
        this.typeParametersCount = typeParametersCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassRequest)) {
            return false;
        }
        ClassRequest classRequest = (ClassRequest) other;
        return I_2.B(this.classId, classRequest.classId) && I_2.B(this.typeParametersCount, classRequest.typeParametersCount);
    }

    @Override
    public final int hashCode() {
        // The hash is classId's hash times 31 plus the list's hash, which mirrors the two fields
        // that equals compares. For example, hashes 2 and 5 give 67. typeParametersCount must be
        // non-null here.
        return this.typeParametersCount.hashCode() + (this.classId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ClassRequest(classId=" + this.classId + ", typeParametersCount=" + this.typeParametersCount + ")";
    }
}
