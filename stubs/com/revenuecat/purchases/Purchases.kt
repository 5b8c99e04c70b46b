// Stands in for RevenueCat's com.revenuecat.purchases.Purchases: no billing service here. Nothing is
// entitled unless a test grants it through grantEntitlementForTest; products come from products.json.
package com.revenuecat.purchases

import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.SkuDetails
import org.json.JSONArray

class Purchases private constructor() {

    private val granted = LinkedHashSet<String>()

    /** The products on sale (yearly, weekly), in the order of products.json. */
    val skuDetails: List<SkuDetails> by lazy { loadProducts() }

    /** The entitlements as they stand now: only those a test granted are active. */
    val purchaserInfo: PurchaserInfo
        get() {
            val all = LinkedHashMap<String, EntitlementInfo>()
            synchronized(granted) {
                for (id in granted) all[id] = EntitlementInfo(id, true)
            }
            return PurchaserInfo(EntitlementInfos(all))
        }

    /** TEST ONLY: makes the entitlement active, so restore reports it and purchases succeed. App code never calls this. */
    fun grantEntitlementForTest(entitlementId: String) {
        synchronized(granted) { granted.add(entitlementId) }
    }

    /** TEST ONLY: drops every granted entitlement (the instance outlives a test). App code never calls this. */
    fun resetForTest() {
        synchronized(granted) { granted.clear() }
    }

    /** Delivers a result later on the main thread, as the real SDK answers. */
    internal fun answer(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    private fun loadProducts(): List<SkuDetails> {
        val stream = Purchases::class.java.getResourceAsStream("products.json")
            ?: throw IllegalStateException("com/revenuecat/purchases/products.json is not on the class path")
        val array = JSONArray(stream.bufferedReader().use { it.readText() })
        return (0 until array.length()).map { SkuDetails(array.getJSONObject(it).toString()) }
    }

    companion object {
        /**
         * This exists without setup; RevenueCat's sharedInstance throws until Purchases.configure
         * has run.
         */
        @JvmStatic
        val sharedInstance: Purchases = Purchases()
    }
}
