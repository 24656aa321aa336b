/*
 * Builds seven ComposableLambda constants when the class loads. Each wraps the StyleInput constant
 * that matches its field name and carries its own fixed integer key. Each lambda is created once
 * and shared by every caller.
 */
package app.order;

import app.composable.ComposableLambda;

import app.composable.ComposeLambdaFactory;

public abstract class OrderStateKeys {
    public static final ComposableLambda nameKey;
    public static final ComposableLambda quantityKey;
    public static final ComposableLambda priceKey;
    public static final ComposableLambda totalKey;
    public static final ComposableLambda taxKey;
    public static final ComposableLambda discountKey;
    public static final ComposableLambda noteKey;

    static {
        StyleInput nameStyle = StyleInput.name;
        // Reading this static field ensures ComposeLambdaFactory is initialised before any lambda
        // below is built.
        Object factory = ComposeLambdaFactory.lambdaKey;
        nameKey = new ComposableLambda(nameStyle, false, 1540689707);
        StyleInput quantityStyle = StyleInput.quantity;
        // Each key is distinct. Reusing one key for two lambdas would make them indistinguishable
        // where the key is used for lookup.
        quantityKey = new ComposableLambda(quantityStyle, false, -1590696404);
        StyleInput priceStyle = StyleInput.price;
        priceKey = new ComposableLambda(priceStyle, false, -354672177);
        StyleInput totalStyle = StyleInput.total;
        totalKey = new ComposableLambda(totalStyle, false, -1089625850);
        StyleInput taxStyle = StyleInput.tax;
        taxKey = new ComposableLambda(taxStyle, false, -1529586738);
        StyleInput discountStyle = StyleInput.discount;
        discountKey = new ComposableLambda(discountStyle, false, -441537206);
        StyleInput noteStyle = StyleInput.note;
        noteKey = new ComposableLambda(noteStyle, false, -16187589);
    }
}
