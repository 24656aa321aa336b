package app.result;

import app.common.SizedResult;
import reflect.types.PlainType;

/**
 * The outcome of enhancing a plain type; forWarning tells that the changed nullability is only to
 * be reported, not applied.
 */
public final class EnhancedTypeResult extends SizedResult {
    public final boolean forWarning;

    public EnhancedTypeResult(final PlainType type, final int subtreeSize, final boolean forWarning) {
        super(type, subtreeSize);
        this.forWarning = forWarning;
    }
}
