package node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose's layout-node factory and setters (ComposeUiNode.Companion) under the names read here;
 * the same objects as {@link C0.k_2}.
 */
public final class ComposeNodeSetters {
    public static final Function0 factory = C0.k_2.b;
    public static final Function2 setMeasurePolicy = C0.k_2.g;
    public static final Function2 setLocalMap = C0.k_2.f;
    public static final Function2 setCompositeKeyHash = C0.k_2.j;

    private ComposeNodeSetters() {
    }
}
