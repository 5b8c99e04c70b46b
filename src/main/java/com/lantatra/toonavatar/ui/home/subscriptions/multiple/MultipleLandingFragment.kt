/*
 * Runs a subscription landing screen that offers two products. Clicks on close, continue, both
 * cards, terms and privacy go to listeners that take this fragment, and the landing view model's
 * state and prices are observed into it. The product ids come from remote config, each is matched
 * to billing SKU details, and only a matched pair is published as state before prices are loaded.
 * The home view model's logger records event 3 on create and event 4 on destroy.
 */
package com.lantatra.toonavatar.ui.home.subscriptions.multiple

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import clicks.CardFirstClickListener
import clicks.CardSecondClickListener
import clicks.PrivacyPolicyClickListener
import clicks.TermsOfUseClickListener
import closing.CloseClickListener
import com.android.billingclient.api.SkuDetails
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lantatra.toonavatar.R
import com.lantatra.toonavatar.ui.home.HomeViewModel
import app.binding.ShareDialogBinding
import extensions.observeSafely
import kotlinx.coroutines.launch
import landing.BaseFragment
import landing.PricesObserver
import paywall.ShareModel
import landing.StateObserver
import remotevalues.getRemoteValue
import share.FragmentClickListener

class MultipleLandingFragment : BaseFragment<ShareDialogBinding>() {
    val landingViewModel by viewModels<MultipleLandingViewModel>()

    /**
     * Scoped to the host activity, so it is the same instance the activity and its other fragments
     * use.
     */
    val homeViewModel by activityViewModels<HomeViewModel>()

    companion object {
        const val initialPosition = 0
    }

    override fun getLayoutResId(): Int = R.layout.fragment_multiple_landing

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeViewModel.mixPanelEventLogger.logEvent(3, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed before the closing event is logged.
        disposable.value.dispose()
        homeViewModel.mixPanelEventLogger.logEvent(4, null)
    }

    override fun onViewCreated(view: View) {
        binding.apply {
            buttonClose.setOnClickListener(CloseClickListener(this@MultipleLandingFragment))
            buttonContinue.setOnClickListener(FragmentClickListener(this@MultipleLandingFragment, 1))
            cardFirst.setOnClickListener(CardFirstClickListener(this@MultipleLandingFragment))
            cardSecond.setOnClickListener(CardSecondClickListener(this@MultipleLandingFragment))
            textViewTermsOfUse.setOnClickListener(TermsOfUseClickListener(this@MultipleLandingFragment))
            textViewPrivacyPolicy.setOnClickListener(PrivacyPolicyClickListener(this@MultipleLandingFragment))
        }
        with(landingViewModel){
            // Bound to the view lifecycle, so both observers are dropped when the view is
            // destroyed, even though the fragment lives on.
            state.observeSafely(viewLifecycleOwner, StateObserver(this@MultipleLandingFragment))
            prices.observeSafely(viewLifecycleOwner,PricesObserver(this@MultipleLandingFragment))
        }

        // Collect raw product ids
        with(homeViewModel) {
            // The remote value is read as a JSON array of ids, for example ["yearly","weekly"].
            // Any exception while fetching or parsing it falls back to that same pair.
            val rawTypes: List<String> = try {
                val type = object : TypeToken<List<String>>() {}.type
                Gson().fromJson<List<String>>(
                    remoteConfigRepository.remoteConfig.getRemoteValue(
                        "android_multipleLandingProducts"
                    )
                        .asString(), type
                )
            } catch (e: Exception) {
                listOf("yearly","weekly")
            }

            // Find sku sets that match those ids
            val skus = arrayListOf<SkuDetails>()
            // Ids that have no SKU details are skipped, and the found ones keep their
            // remote-config order. A repeated id is added twice.
            for (rawType in rawTypes) {
                rcBillingHelper.getSkuDetails(rawType)?.let {
                    skus.add(it)
                }
            }

            // Any count other than two leaves the state unset and loads no prices. For example,
            // three listed ids that are all found show nothing.
            if (skus.size==2) {
                // Show both products and load their prices
                landingViewModel.mutableState.value=ShareModel(skus)
                // Runs in the landing view model's scope, so it is cancelled when that view model
                // is cleared, not when the view is.
                landingViewModel.viewModelScope.launch {
                    loadPrices(landingViewModel)
                }
            }
        }
    }
}
