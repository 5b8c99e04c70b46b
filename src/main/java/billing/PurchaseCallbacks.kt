package billing

import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.PurchasesError

/**
 * Hands a failed purchase to the handler, whether or not the user cancelled it.
 */
class PurchaseErrorCallback(
    private val handler: (PurchasesError) -> Unit
) : (PurchasesError, Boolean) -> Unit {
    override fun invoke(error: PurchasesError, userCancelled: Boolean) = handler.invoke(error)
}

class PurchaseSuccessCallback(
    private val handler: (Purchase, PurchaserInfo) -> Unit
) : (Purchase, PurchaserInfo) -> Unit {
    override fun invoke(purchase: Purchase, purchaserInfo: PurchaserInfo) = handler.invoke(purchase, purchaserInfo)
}

/**
 * Tells the listener whether the restored purchases make the user ad-free.
 */
class RestorePurchasesCallback(
    private val billingHelper: BillingHelper,
    private val listener: (Boolean) -> Unit
) : (PurchaserInfo) -> Unit {
    override fun invoke(purchaserInfo: PurchaserInfo) = listener(billingHelper.isEntitled(purchaserInfo))
}
