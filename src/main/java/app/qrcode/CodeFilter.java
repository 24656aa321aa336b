/*
 * Holds one enabled flag that drives two roles. As a filter, it accepts every item exactly when
 * enabled. As a neighbor source, it returns the overridden descriptors of a PropertyDescriptor
 * node, and when enabled it substitutes the descriptor first.
 */
package app.qrcode;

import app.collections.ResourceTexts;
import app.filter.FilterCondition;
import app.graph.NeighborSource;
import app.items.Item;
import app.square.SquareInfo;
import io.ktor.utils.io.I_2;
import java.util.Collection;
import node.children.ChildLimits;
import reflect.descriptors.PropertyDescriptor;

public final class CodeFilter implements FilterCondition, NeighborSource {

    public boolean enabled;
    public static CodeFilter instance;

    public CodeFilter() {
        this.enabled = false;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public Iterable neighbors(Object node) {
        // Returns ResourceTexts.empty when the node is null or getOverridden yields null. The node
        // must be a PropertyDescriptor or null, otherwise the cast throws.
        boolean prefixEnabled = this.enabled;
        PropertyDescriptor descriptor = (PropertyDescriptor) node;
        int maxDepth = ChildLimits.maxDepth;
        Collection overridden = null;
        if (prefixEnabled) {
            if (descriptor != null) {
                descriptor = descriptor.substituted();
            } else {
                descriptor = null;
            }
        }

        if (descriptor != null) {
            overridden = descriptor.getOverridden();
        }

        return overridden == null ? ResourceTexts.empty : (Iterable) overridden;
    }

    @Override
    public boolean accepts(Item it) {
        return enabled;
    }

    public CodeFilter(boolean enabled) {
        this.enabled = enabled;
    }

    public CodeFilter(boolean enabled, SquareInfo squareInfo) {
        // squareInfo is only passed to I_2.S; only enabled is kept.
        I_2.S(squareInfo, "squareInfo");
        this.enabled = enabled;
    }

    /**
     * Leaves enabled at its default false; the argument is not read.
     */
    public CodeFilter(int ignored) {}
}
