package app.common;

import reflect.types.ResolvedType;

/**
 * The outcome of enhancing one type: the new type (null when nothing changed) and how many
 * qualifier indices the type's subtree takes.
 */
public class SizedResult {
    public final ResolvedType type;
    public final int subtreeSize;

    public SizedResult(final ResolvedType type, final int subtreeSize) {
        this.type = type;
        this.subtreeSize = subtreeSize;
    }
}
