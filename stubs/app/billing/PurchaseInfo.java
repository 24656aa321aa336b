package app.billing;

/**
 * Stand-in for Play Billing's subscription update parameters (billing service, not rebuilt: no
 * purchase flow starts, so the app stays unpaid): the old purchase's token, the replacement mode
 * and the original external transaction id.
 */
public final class PurchaseInfo {
    public String token;
    public int color;
    public String externalId;
}
