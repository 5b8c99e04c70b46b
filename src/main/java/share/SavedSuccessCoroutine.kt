/*
 * Hides the save confirmation layout about 600 ms after it appears, by copying the current share
 * state on the main thread.
 */
package share

import com.lantatra.toonavatar.ui.home.share.ShareViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun showSavedSuccessfully(shareViewModel: ShareViewModel) {
    delay(600)
    withContext(Dispatchers.Main) {
        val shareViewState = shareViewModel.state.value
        shareViewModel.mutableState.value = shareViewState?.copy(saveLayoutVisibility = false)
    }
}
