/*
 * Holds the home flow's UI commands as event channels that HomeActivity observes, plus the current
 * destination and loading state. Each public method writes one value to one channel, and the
 * activity reacts by navigating, popping, showing snackbars or ads. Every stream is exposed twice,
 * as an Events field written here and a Commands alias the activity observes. Both names hold the
 * same object, so a write through either reaches the same observers. Creation clears the cache
 * directory, launches showLanding on the IO dispatcher and clears the pending channel.
 */
package com.lantatra.toonavatar.ui.home

import analytics.Analytics
import android.app.Application
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import com.android.billingclient.api.SkuDetails
import com.lantatra.toonavatar.R
import com.lantatra.toonavatar.data.remote.model.category.CategoriesResponse
import com.lantatra.toonavatar.data.remote.model.template.TemplatesResponse
import com.lantatra.toonavatar.ui.home.editImage.EditImageArguments
import analytics.MixPanelEventLogger
import home.ShowInterstitialAdCoroutine
import billing.BillingHelper
import event.EventChannel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import preferences.PreferencesRepository
import remoteconfig.RemoteConfigRepository
import navigation.NavAnimations
import navigation.NavigationCommand

/**
 * Dependencies are constructor-injected; app is used only in init, for its cache directory.
 */
class HomeViewModel @Inject constructor(
    app: Application,
    val rcBillingHelper: BillingHelper,
    val mixPanelEventLogger: MixPanelEventLogger,
    val remoteConfigRepository: RemoteConfigRepository,
    val preferencesRepository: PreferencesRepository,
) : ViewModel() {

    /**
     * The same object as mixPanelEventLogger, typed as Analytics and exposed to Java as a plain
     * field.
     */
    @JvmField
    val analytics: Analytics = mixPanelEventLogger

    private val navigationEvents = EventChannel<NavigationCommand>()
    /**
     * The alias is the same instance, so the activity observes exactly what navigationEvents
     * receives; the pairs below follow the same pattern.
     */
    val navigationCommands = navigationEvents

    private val toonEvents = EventChannel<Any?>()
    val toonCommands = toonEvents

    private val backEvents = EventChannel<Any?>()
    val backCommands = backEvents

    private val loadingEvents = EventChannel<Boolean>()
    val loadingCommands = loadingEvents

    /**
     * Plain LiveData rather than an EventChannel; PurchaseSuccessHandler sets it to true.
     */
    val loadingState = MutableLiveData<Boolean>()
    val loadingStateCommands = loadingState

    private val pendingEvents = EventChannel<Any?>()
    val pendingCommands = pendingEvents

    @JvmField val purchaseEvents = EventChannel<SkuDetails>()
    val purchaseCommands = purchaseEvents

    /**
     * Public because PurchaseErrorHandler writes the SDK's error message into it.
     */
    val errorMessages = EventChannel<String>()
    val errorCommands = errorMessages

    @JvmField val dialogEvents = EventChannel<Any>()
    val dialogCommands = dialogEvents

    /**
     * Public so HomeActivity.onBackPressed can reset it.
     */
    val multipleLandingEvents = EventChannel<Any?>()
    val multipleLandingCommands = multipleLandingEvents

    /**
     * Pairs of (destination id, inclusive) passed straight to popBackStack.
     */
    private val paramEvents = EventChannel<Pair<Int, Boolean>>()
    val paramCommands = paramEvents

    /**
     * Public for the reset in onBackPressed; any emission shows the subscription snackbar.
     */
    val snackbarEvents = EventChannel<Any?>()
    val snackbarCommands = snackbarEvents

    /**
     * Pushes editImageFragment with one EditImageArguments under the key "EditImageArguments",
     * after popping to toonFragment; the destination must read the same key, and bundleOf accepts
     * the value only if it is Parcelable or Serializable.
     */
    fun openEditImage(file: File, categoryItem: CategoriesResponse?, templateSelected: TemplatesResponse?, uri: Uri) {
        navigationEvents.value =
            NavigationCommand(
                destinationId = R.id.editImageFragment,
                args = bundleOf(
                    "EditImageArguments" to EditImageArguments(
                        processedImageFile = file,
                        categoriesResponse = categoryItem,
                        templatesResponse = templateSelected,
                        userSimplePhotoUri = uri
                    )
                ),
                popUpToId = R.id.toonFragment,
            )
    }

    /**
     * The crop screen's hook for an upload's result URL; nothing sets that result, so it is never
     * called and does nothing.
     */
    fun changePhotoIfGenerated(imageUrl: String) {
    }

    /**
     * The explicit animations equal the activity's defaults; with no popUpToId the back stack is
     * kept.
     */
    fun navigateToMultipleLanding() {
        navigationEvents.value =
            NavigationCommand(
                destinationId = R.id.multipleLandingFragment,
                animations = NavAnimations(
                    enter = R.anim.slide_in_left_anim,
                    exit = R.anim.slide_out_left_anim,
                    popEnter = R.anim.slide_in_right_anim,
                    popExit = R.anim.slide_out_right_anim
                )
            )
    }

    fun onBackClicked() {
        // Null is only a payload; the activity reacts to the emission, not the value.
        backEvents.value = null
    }

    /**
     * A click on the editing screen behaves exactly as a back press.
     */
    fun handleEditImageClick() = onBackClicked()

    fun onHomeClicked() {
        toonEvents.value = null
    }

    /**
     * The toon screen's "go premium" card: it shows only to users who are not premium.
     */
    fun handleToonClick() = navigateToMultipleLanding()

    fun onShareEvent() {
        // Launched in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { ShowInterstitialAdCoroutine(this@HomeViewModel) }
    }

    fun clearPendingEvents() {
        pendingEvents.value = null
    }

    fun clearToonEvents() {
        toonEvents.value = null
    }

    /**
     * Initializers run in textual order, so this block must not read currentDestinationId or
     * multipleLandingDestinations synchronously: they are declared below and are still unset here.
     */
    init {
        // Delete every file in the cache directory
        app.cacheDir.listFiles()?.forEach {
            // listFiles returns null when the directory cannot be read, and the whole step is then
            // skipped; File.delete removes only files and empty directories, so subdirectories
            // that have content remain.
            it.delete()
        }

        // showLanding runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            showLanding()
        }
        clearPendingEvents()
    }

    /**
     * Starts at toonFragment. onBackPressed and PurchaseSuccessHandler read it to decide which
     * channel to reset.
     */
    var currentDestinationId: Int = R.id.toonFragment

    val multipleLandingDestinations = listOf(R.id.multipleLandingFragment)

}
