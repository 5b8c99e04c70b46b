/*
 * Shows a list of features and connects two view models to observers and click handlers: a toon
 * view model owned by this fragment and a home view model shared with its activity. All wiring
 * happens in onViewCreated, where the list gets a vertical layout and adapter and every stream is
 * observed with viewLifecycleOwner, so observers detach when the view is destroyed. Picked images
 * return through imagePickerLauncher.
 */
package com.lantatra.toonavatar.ui.home.toon

import action.CloseClickListener
import adapters.FeatureAdapter
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import toon.FeatureSelectAction
import toon.ImageSubmitAction
import base.LoadingClickListener
import base.LoadingCommandObserver
import toon.LoadingStateUpdate
import toon.PageStateUpdate
import card.ContentClickListener
import com.lantatra.toonavatar.R
import com.lantatra.toonavatar.ui.home.HomeViewModel
import contract.ImageResultContract
import app.binding.ProcessingBindingBase
import app.editimage.ClickHandler
import effect.SingleEffectObserver
import event.MultipleEffectObserver
import observers.CallbackObserver
import result.ImageResultCallback
import state.PremiumObserver
import extensions.observeData

class ToonFragment : BaseFragment<ProcessingBindingBase>() {
    
    companion object{
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_toon
    }

    /**
     * Created lazily on first access, which is in onViewCreated; the same adapter instance is
     * reused if the view is recreated.
     */
    val adapter: FeatureAdapter by lazy {
        FeatureAdapter()
    }

    /**
     * Scoped to this fragment, so its state lasts only as long as the fragment.
     */
    val toonViewModel: ToonViewModel by viewModels()

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance.
     */
    val homeViewModel: HomeViewModel by activityViewModels()

    override fun onViewCreated(view: View) {
        with(binding) {
            itemList.layoutManager = LinearLayoutManager(requireContext())
            itemList.adapter = adapter

            // Feature selections from the list are passed to FeatureSelectAction.
            adapter.listener = FeatureSelectAction(this@ToonFragment)
        }

        with(toonViewModel) {
            uiState.observeData(viewLifecycleOwner, PageStateUpdate(this@ToonFragment))
            singleEffect.observe(viewLifecycleOwner, SingleEffectObserver(this@ToonFragment))

            cropImage.observe(viewLifecycleOwner, CallbackObserver(this@ToonFragment, CallbackObserver.KIND_OPEN_CROP_IMAGE))
            toonResult.observeData(viewLifecycleOwner, ImageSubmitAction(this@ToonFragment))

            premium.observe(viewLifecycleOwner, PremiumObserver(this@ToonFragment))
            multipleEffect.observe(viewLifecycleOwner, MultipleEffectObserver(this@ToonFragment))
        }
        
        // Loading commands come from the shared home view model, so work started elsewhere in the
        // activity can drive this fragment's loading UI.
        homeViewModel.loadingCommands.observeData(viewLifecycleOwner, LoadingCommandObserver(this@ToonFragment))
        homeViewModel.loadingStateCommands.observeData(viewLifecycleOwner, LoadingStateUpdate(this@ToonFragment))

        with(binding){
            closeButton.setOnClickListener (CloseClickListener(this@ToonFragment))
            loadingCard.setOnClickListener  (LoadingClickListener(this@ToonFragment))
            retryCard.setOnClickListener    (ClickHandler(this@ToonFragment, 2))
            contentCard.setOnClickListener  (ContentClickListener(this@ToonFragment))
        }
    }

    /**
     * Registered in a property initializer, so registration happens when the fragment is
     * constructed, before it is started, as the Activity Result API requires.
     */
    val imagePickerLauncher = registerForActivityResult(
        ImageResultContract(),
        ImageResultCallback(this)
    )


}
