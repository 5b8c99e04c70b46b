/*
 * Runs the share page for one image file taken from the fragment arguments. onCreate seeds
 * ShareViewModel's state with the premium flag, the file and two installed-app flags, and
 * registers a back handler. onResume checks those flags again. onViewCreated maps each card to a
 * view model action and observes state, one-shot events and the loading commands of the
 * activity-scoped HomeViewModel.
 */
package com.lantatra.toonavatar.ui.home.share

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.lantatra.toonavatar.R
import com.lantatra.toonavatar.ui.home.HomeViewModel
import app.binding.ShareBinding
import extensions.observeData
import extensions.observeEvent
import share.DataBindingHiltFragment
import share.ShareEventLambda
import share.ShareLayoutListener
import share.SharePageStateLambda
import share.SharePageViewState
import share.ShareSaveLayoutLambda
import utils.isAppInstalled

class ShareFragment : DataBindingHiltFragment<ShareBinding>() {

    private val shareArguments: ShareArguments by lazy {
        // Throws if the arguments or the ShareImageArguments key are missing. Because it is lazy,
        // the first read happens in onCreate.
        arguments?.getParcelable<ShareArguments>("ShareImageArguments")!!
    }
    val shareViewModel: ShareViewModel by viewModels()
    val homeViewModel: HomeViewModel by activityViewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = shareViewModel
        val imageFile = shareArguments.imageFile
        val instagramInstalled = model.app.isAppInstalled("com.instagram.android")
        val whatsappInstalled = model.app.isAppInstalled("com.whatsapp")
        // This runs on every creation of the fragment, including recreation with a retained view
        // model. Each time it writes a fresh state with the second field false and the fourth
        // null.
        model.mutableState.value = SharePageViewState(
            model.billingHelper.isPremium(),
            false,
            imageFile,
            null,
            instagramInstalled,
            whatsappInstalled
        )
        // The callback property was initialized at construction, so it is ready here. Tying it to
        // this fragment means it only acts while the fragment is started and is removed on
        // destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * Installed apps can change while the screen is in the background. For example, if the second
     * package is uninstalled, whatsappInstalled becomes false, the check below fails, and a copied
     * state is written.
     */
    override fun onResume() {
        super.onResume()
        val model = shareViewModel
        val instagramInstalled = model.app.isAppInstalled("com.instagram.android")
        val whatsappInstalled = model.app.isAppInstalled("com.whatsapp")
        // Nothing to update while the installed share targets are unchanged
        if (model.mutableState.value?.isWhatsappInstalled == whatsappInstalled &&
            model.mutableState.value?.isInstagramInstalled == instagramInstalled
        ) {
            // Skipping an identical write keeps observers such as SharePageStateLambda from
            // redrawing for nothing.
            return
        }
        model.mutableState.value = model.state.value?.copy(
            isInstagramInstalled = instagramInstalled,
            isWhatsappInstalled = whatsappInstalled
        )
    }

    /**
     * Exposes the binding to the helper lambdas and the layout listener that get this fragment.
     */
    fun shareBinding() = binding

    override fun getLayoutId(): Int {
        return R.layout.fragment_share
    }

    override fun onViewCreated(view: View) {
        // Sizing has to wait for a layout pass, because the view's measured dimensions are not
        // known before it.
        setShareImageFrameHeightToMatchAspectRatio()
        binding.backButton.setOnClickListener {
            homeViewModel.onBackClicked()
        }

        binding.homeButton.setOnClickListener {
            homeViewModel.onHomeClicked()
        }
        binding.shareCard.setOnClickListener {
            shareViewModel.shareClicked()
        }
        binding.copyCard.setOnClickListener {
            shareViewModel.copyClicked()
        }
        binding.saveCard.setOnClickListener {
            shareViewModel.saveClicked()
        }
        // moreCard and linkCard start the two app-specific shares.
        binding.moreCard.setOnClickListener {
            shareViewModel.instagramShareClicked()
        }
        binding.linkCard.setOnClickListener {
            shareViewModel.whatsappShareClicked()
        }
        binding.socialCard.setOnClickListener {
            homeViewModel.navigateToMultipleLanding()
        }
        observeViewModelData()
    }

    private fun observeViewModelData() {

        shareViewModel.state.observeData(viewLifecycleOwner, SharePageStateLambda(this))

        // One-shot events: a text event shows a short toast from its string resource, and a
        // settings event opens the settings through gotoSetting.
        shareViewModel.mutableStatus.observeEvent(viewLifecycleOwner) { state ->
            state.run {
                when (this) {
                    is ShareEvent.ShareEventText -> {
                        Toast.makeText(
                            requireActivity(),
                            requireActivity().getString(messageTextId),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    is ShareEvent.ShareSettingPage -> {
                        requireActivity().gotoSetting()
                    }
                }
            }
        }
        homeViewModel.loadingStateCommands.observeData(viewLifecycleOwner, ShareSaveLayoutLambda(this))
        // This second observer on the same source also receives every value.
        shareViewModel.mutableStatus.observe(viewLifecycleOwner, ShareEventLambda(this))
    }

    private fun setShareImageFrameHeightToMatchAspectRatio() {
        val imageView = binding.imageViewShareImage
        imageView.viewTreeObserver.addOnGlobalLayoutListener(
            ShareLayoutListener(
                imageView,
                this
            )
        )
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // While enabled, this callback takes the system back press, so the default back action
            // does not run. Only the HomeViewModel dialog and toon events are cleared.
            homeViewModel.dialogEvents.value = null
            homeViewModel.clearToonEvents()
        }
    }
}
