/*
 * Posts nothing when the landing state or its products are missing. Lookups run on the IO
 * dispatcher, and products without details or price are dropped, so the line can hold fewer prices
 * than products.
 */
package com.lantatra.toonavatar.ui.home.subscriptions.multiple

import com.lantatra.toonavatar.ui.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the current price of each offered product from billing and posts them, in the landing's
 * order, as one line.
 */
suspend fun HomeViewModel.loadPrices(landingViewModel: MultipleLandingViewModel) {
    val products = landingViewModel.state.value?.products ?: return
    val prices = withContext(Dispatchers.IO) {
        products.mapNotNull { rcBillingHelper.getSkuDetails(it.sku)?.price }
    }
    landingViewModel.mutablePrices.value = prices.joinToString(" / ")
}
