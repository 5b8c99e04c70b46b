/*
 * Shows the settings list in a RecyclerView and wires its clicks and the view model's output to
 * helper handler objects. onViewCreated sets up the list, then the click handlers, then the
 * observers. The lazily created adapter is shared by the RecyclerView and the item click handler.
 * State from SettingsViewModel goes to SettingsStateHandler, and the URL and mail events go to
 * their own handlers. Back navigation is handed to the activity-scoped HomeViewModel.
 */
package com.lantatra.toonavatar.ui.home.settings

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantatra.toonavatar.R
import com.lantatra.toonavatar.ui.home.HomeViewModel
import app.binding.SettingsBinding
import extensions.observeData
import settings.handlers.SendEmailHandler
import settings.handlers.SettingsItemClickHandler
import settings.handlers.SettingsStateHandler
import settings.handlers.OpenUrlHandler
import settings.handlers.SettingsBaseFragment
import settings.items.SettingsAdapter

class SettingsFragment : SettingsBaseFragment<SettingsBinding>() {

    val adapter: SettingsAdapter by lazy { SettingsAdapter() }
    val settingsViewModel: SettingsViewModel by viewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()

    override val layoutId: Int
        get() = R.layout.fragment_settings

    /**
     * Makes the binding public, along with adapter and settingsViewModel, so the handler objects
     * this fragment passes itself to can reach it.
     */
    val settingsBinding get() = binding

    /**
     * stateLiveData already holds a value from the view model's init, so it is delivered once the
     * view lifecycle starts; the list and click handler are configured before that.
     */
    override fun onViewCreated(view: View) {
        setupRecyclerView()
        setupHandlers()
        observeViewModel()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The label is needed: inside apply, a bare adapter means the RecyclerView's own
            // property, so the line would assign it to itself.
            adapter = this@SettingsFragment.adapter
            addItemDecoration(
                DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
            )
        }
    }

    private fun setupHandlers() {
        adapter.onItemClick = SettingsItemClickHandler(this)

        // The back button and the action bar card both run the same back action on the shared
        // HomeViewModel.
        binding.backButton.setOnClickListener {
            homeViewModel.onBackClicked()
        }
        binding.actionBarCard.setOnClickListener {
            homeViewModel.onBackClicked()
        }
    }

    private fun observeViewModel() {
        settingsViewModel.run {
            // Observing with viewLifecycleOwner removes these observers when the view is
            // destroyed, and they are added again the next time the view is created.
            stateLiveData.observeData(viewLifecycleOwner, SettingsStateHandler(this@SettingsFragment))

            openUrlEvent.observeData(viewLifecycleOwner, OpenUrlHandler(this@SettingsFragment))

            // The payload is a pair of mail title and address.
            sendMailEvent.observeData(viewLifecycleOwner, SendEmailHandler(this@SettingsFragment))

            openSubscriptionsEvent.observe(viewLifecycleOwner) { }
        }
    }

    companion object {
        private const val defaultState = 0
    }
}
