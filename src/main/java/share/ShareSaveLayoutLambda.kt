package share

import com.lantatra.toonavatar.ui.home.share.ShareFragment

import kotlin.jvm.internal.Lambda

/**
 * Stores the premium flag in the share state, but only when it differs from the stored value.
 */
internal class ShareSaveLayoutLambda(val fragment: ShareFragment)
    : Lambda<Unit>(1), (Boolean) -> Unit
{
    override fun invoke(userIsPremium: Boolean) {
        val shareViewModel = fragment.shareViewModel
        val shareViewState = shareViewModel.mutableState.value
        // An unchanged flag returns early, so no duplicate state is emitted.
        if(shareViewState?.userIsPremium == userIsPremium) return
        val value = shareViewModel.state.value
        shareViewModel.mutableState.value = value?.copy(userIsPremium = userIsPremium)
    }
}
