package constraint;

import androidx.constraintlayout.core.parser.CLObject;

/**
 * The top or bottom of a constrained layout's child: a link to an anchor is written into the
 * child's constraint object under its key ("top" or "bottom").
 */
public final class HorizontalAnchorable {
    public final CLObject container;
    public final String key;

    public HorizontalAnchorable(CLObject container, String key) {
        this.container = container;
        this.key = key;
    }
}
