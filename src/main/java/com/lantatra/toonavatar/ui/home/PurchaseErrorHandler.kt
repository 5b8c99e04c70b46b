/*
 * Turns a failed purchase into an analytics event when the user cancelled, and otherwise into the
 * SDK's message on errorMessages, which HomeActivity shows as a snackbar.
 */
package com.lantatra.toonavatar.ui.home

import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode

class PurchaseErrorHandler(private val activity: HomeActivity) : (PurchasesError) -> Unit {

    override fun invoke(error: PurchasesError) {
        activity.viewModel.run {
            if (error.code == PurchasesErrorCode.PurchaseCancelledError) {
                mixPanelEventLogger(7, null)
            } else {
                errorMessages.value = error.underlyingErrorMessage
            }
        }
    }
}
