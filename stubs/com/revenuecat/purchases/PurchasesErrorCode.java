// Stands in for RevenueCat's com.revenuecat.purchases.PurchasesErrorCode: the error kinds the app tells apart.
package com.revenuecat.purchases;

public enum PurchasesErrorCode {
    PurchaseCancelledError,
    StoreProblemError
}
