// Stand-in for Play Billing's PurchasesUpdatedListener (billing service, not rebuilt) under the
// name the app uses: told the result of a purchase flow and the purchases it made.
package app.billing;

import java.util.List;

import billing.ErrorCode2;

/** Receives the result of a purchase flow. */
public interface ResourceTexts {
    void onPurchasesUpdated(ErrorCode2 result, List purchases);
}
