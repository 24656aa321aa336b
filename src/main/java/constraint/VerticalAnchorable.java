package constraint;

import androidx.constraintlayout.core.parser.CLObject;

/**
 * The start or end of a constrained layout's child: a link to an anchor is written into the
 * child's constraint object under its key ("start", "end", "left" or "right").
 */
public final class VerticalAnchorable {
    public final CLObject container;
    public final String key;

    public VerticalAnchorable(CLObject container, String key) {
        this.container = container;
        this.key = key;
    }
}
