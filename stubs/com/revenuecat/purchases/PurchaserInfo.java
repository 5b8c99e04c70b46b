// Stands in for RevenueCat's com.revenuecat.purchases.PurchaserInfo: what the user is entitled to.
package com.revenuecat.purchases;

public final class PurchaserInfo {
    private final EntitlementInfos entitlements;

    public PurchaserInfo(EntitlementInfos entitlements) {
        this.entitlements = entitlements;
    }

    public EntitlementInfos getEntitlements() {
        return entitlements;
    }
}
