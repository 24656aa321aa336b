package app.ui;

import receipt.ReceiptBuilder;
import receipt.RuleItem;

/**
 * Receipt layout helpers.
 */
public final class CardUi {
    private CardUi() {
    }

    /** Adds a rule across the receipt's content width, in the text colour. */
    public static void addDivider(ReceiptBuilder builder) {
        RuleItem rule = new RuleItem(builder.width - builder.marginLeft - builder.marginRight);
        rule.paint.setColor(builder.textColor);
        builder.items.add(rule);
    }
}
