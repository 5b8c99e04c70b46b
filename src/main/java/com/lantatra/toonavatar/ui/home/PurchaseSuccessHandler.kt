/*
 * Reacts to a completed purchase on the shared HomeViewModel. It starts onProductPurchased on the
 * IO dispatcher, sets loadingState to true, logs an analytics event with the product id and price,
 * and clears the toon channel while the multiple-landing screen is current.
 */
package com.lantatra.toonavatar.ui.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.PurchaserInfo
import kotlinx.coroutines.launch
import org.json.JSONObject

class PurchaseSuccessHandler(private val activity: HomeActivity) : (Purchase, PurchaserInfo) -> Unit {

    override fun invoke(purchase: Purchase, purchaserInfo: PurchaserInfo) {
        activity.viewModel.run {
            viewModelScope.launch(Dispatchers.IO) {
                // launch returns at once, so the lines below run before or alongside
                // onProductPurchased, not after it.
                onProductPurchased()
            }
            loadingState.value = true

            val jsonObject = JSONObject()
            // Only the first SKU of the purchase is looked up; when the helper returns null, the
            // event is logged with an empty JSON object.
            val product = rcBillingHelper.getSkuDetails(purchase.skus.firstOrNull() ?: "")

            product?.run {
                jsonObject.put("productId", sku)
                jsonObject.put("price", price)
            }
            mixPanelEventLogger(6, jsonObject)
            if (multipleLandingDestinations.contains(currentDestinationId))
                clearToonEvents()
        }
    }
}
