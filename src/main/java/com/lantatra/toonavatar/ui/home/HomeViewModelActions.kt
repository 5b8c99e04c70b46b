package com.lantatra.toonavatar.ui.home

import home.OnProductPurchasedCoroutine
import home.ShowLandingCoroutine

/**
 * Opens the subscription landing, unless the user is ad-free or no products are known.
 */
suspend fun HomeViewModel.showLanding() = ShowLandingCoroutine(this)

suspend fun HomeViewModel.onProductPurchased() = OnProductPurchasedCoroutine(this)
