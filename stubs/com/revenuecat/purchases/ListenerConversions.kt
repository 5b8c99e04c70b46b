// Stands in for RevenueCat's ListenerConversions (com.revenuecat.purchases): the lambda forms of restore
// and purchase. Restore answers the current entitlements; a purchase fails with "billing unavailable"
// unless a test granted an entitlement.
package com.revenuecat.purchases

import android.app.Activity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import org.json.JSONArray
import org.json.JSONObject

fun Purchases.restorePurchasesWith(
    onError: (error: PurchasesError) -> Unit = {},
    onSuccess: (purchaserInfo: PurchaserInfo) -> Unit
) {
    val info = purchaserInfo
    // onError is never called here, while RevenueCat's restore can fail.
    answer { onSuccess(info) }
}

fun Purchases.purchaseProductWith(
    activity: Activity,
    skuDetails: SkuDetails,
    onError: (error: PurchasesError, userCancelled: Boolean) -> Unit,
    onSuccess: (purchase: Purchase, purchaserInfo: PurchaserInfo) -> Unit
) {
    val info = purchaserInfo
    if (info.entitlements.active.isEmpty()) {
        answer { onError(PurchasesError(PurchasesErrorCode.StoreProblemError, "billing unavailable"), false) }
        return
    }
    val now = System.currentTimeMillis()
    val json = JSONObject()
        .put("orderId", "TEST.$now")
        .put("packageName", activity.packageName)
        .put("productId", skuDetails.sku)
        .put("productIds", JSONArray().put(skuDetails.sku))
        .put("purchaseTime", now)
        .put("purchaseState", 0)
        .put("purchaseToken", "test-token-$now")
        .put("autoRenewing", true)
        .put("acknowledged", true)
    // The signature is empty, unlike a Play Billing purchase, which is signed.
    val purchase = Purchase(json.toString(), "")
    answer { onSuccess(purchase, info) }
}
