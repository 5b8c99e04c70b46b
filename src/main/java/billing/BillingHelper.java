package billing;

import com.android.billingclient.api.SkuDetails;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.Purchases;

import java.util.List;

/**
 * The user's subscription state and the products on sale, as the billing service reports them.
 */
public class BillingHelper {

    public boolean isPremium() {
        return isUserPremium();
    }

    public boolean isUserPremium() {
        return isEntitled(Purchases.getSharedInstance().getPurchaserInfo());
    }

    /**
     * Any active entitlement makes the user premium.
     */
    public boolean isEntitled(PurchaserInfo purchaserInfo) {
        return !purchaserInfo.getEntitlements().getActive().isEmpty();
    }

    public List<SkuDetails> getProductDetails() {
        return Purchases.getSharedInstance().getSkuDetails();
    }

    /**
     * The product with this id, or null when none is on sale.
     */
    public SkuDetails getSkuDetails(String sku) {
        for (SkuDetails details : getProductDetails()) {
            if (details.getSku().equals(sku)) {
                return details;
            }
        }
        return null;
    }
}
