// Stands in for RevenueCat's com.revenuecat.purchases.EntitlementInfos: the entitlements by identifier.
package com.revenuecat.purchases;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EntitlementInfos {
    private final Map<String, EntitlementInfo> active;

    /**
     * Inactive entries are dropped here; RevenueCat's EntitlementInfos keeps them too, under all.
     */
    public EntitlementInfos(Map<String, EntitlementInfo> all) {
        Map<String, EntitlementInfo> map = new LinkedHashMap<>();
        for (Map.Entry<String, EntitlementInfo> entry : all.entrySet()) {
            if (entry.getValue().isActive()) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        this.active = Collections.unmodifiableMap(map);
    }

    /** The active entitlements, keyed by identifier. */
    public Map<String, EntitlementInfo> getActive() {
        return active;
    }
}
