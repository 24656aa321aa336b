/*
 * Exposes a chip's parts to accessibility services as virtual views. Id 0, the chip body, is
 * always listed. Id 1, the close icon, is listed only when chip.c() is true, the chip's drawable
 * is non-null with closeIconVisible set, and chip.w is non-null. populateVirtualViewNode then
 * fills one node per listed id, reading the chip's state again at that moment.
 */
package app.chip.ui;

import app.accessibility.AccessibilityNode;
import app.accessibility.AccessibilityNodeAction;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import app.touch.VirtualViewHelper;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    /**
     * Chip whose state is read, while the host given to the base class receives the virtual views;
     * the two may be different instances.
     */
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override // app.touch.VirtualViewHelper
    public final void collectVirtualViewIds(ArrayList ids) {
        boolean closeIconShown = false;
        // Id 0 is added before any check, so the list is never empty.
        ids.add(0);
        Rect rect = Chip.L;
        Chip chip = this.chip;
        if (chip.c()) {
            ChipDrawable chipDrawable = chip.e;
            // A null drawable leaves the flag false, so id 1 is left out.
            if (chipDrawable != null && chipDrawable.closeIconVisible) {
                closeIconShown = true;
            }
            // Virtual view 1 is the close icon.
            if (closeIconShown && chip.w != null) {
                ids.add(1);
            }
        }
    }

    @Override // app.touch.VirtualViewHelper
    public final void populateVirtualViewNode(int virtualViewId, AccessibilityNode node) {
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        // Every id except 1, including the body id 0, gets an empty description and the shared
        // Chip.L bounds.
        if (virtualViewId != 1) {
            accessibilityNodeInfo.setContentDescription("");
            accessibilityNodeInfo.setBoundsInParent(Chip.L);
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
        } else {
            // Fallback description: the chip text is formatted into a string resource and trimmed;
            // empty or null text is passed as "".
            CharSequence text = chip.getText();
            accessibilityNodeInfo.setContentDescription(chip.getContext().getString(2131951949, !TextUtils.isEmpty(text) ? text : "").trim());
        }
        accessibilityNodeInfo.setBoundsInParent(Chip.a(chip));
        // Only the close icon node offers a click action, and it is enabled only while the chip
        // is.
        node.addAction(AccessibilityNodeAction.CLICK);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
    }
}
