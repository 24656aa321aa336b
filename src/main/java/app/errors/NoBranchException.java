package app.errors;

/**
 * Kotlin's NoWhenBranchMatchedException under its long name (G0.e_2 is the short one): thrown when
 * a `when` meets a value it has no branch for. The two numbers the lowered code passes carry
 * nothing.
 */
public final class NoBranchException extends G0.e_2 {
    public NoBranchException(final int unused1, final int unused2) {
        super(unused1, unused2);
    }
}
