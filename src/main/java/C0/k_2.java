package C0;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose's layout-node factory and setters (ComposeUiNode.Companion) under their short names. */
public final class k_2 {
    /** Constructor */
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    /** SetModifier */
    public static final Function2 e = ComposeUiNode.Companion.getSetModifier();
    /** SetResolvedCompositionLocals */
    public static final Function2 f = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** SetMeasurePolicy */
    public static final Function2 g = ComposeUiNode.Companion.getSetMeasurePolicy();
    /** SetCompositeKeyHash */
    public static final Function2 j = ComposeUiNode.Companion.getSetCompositeKeyHash();

    private k_2() { }

    /** VirtualConstructor: the node of a layout that only groups its children. */
    public static final Function0 virtualConstructor = ComposeUiNode.Companion.getVirtualConstructor();
}
