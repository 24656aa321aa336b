// Stand-in for RevenueCat's PurchasesOrchestrator (the served SDK can't run here, see Purchases):
// the purchase-result hook its companion takes. No store is reached, so a result changes nothing
// and the user stays unpaid.
package com.revenuecat.purchases;

import java.util.List;

import billing.ErrorCode2;

/** RevenueCat's purchase orchestrator: only its companion's purchase-result hook. */
public final class PurchasesOrchestrator {
    private PurchasesOrchestrator() {
    }

    /** The orchestrator's companion. */
    public static final class Companion {
        /** Takes a purchase flow's result; with no store behind it nothing is recorded. */
        public final void a(ErrorCode2 result, List purchases) {
        }
    }
}
