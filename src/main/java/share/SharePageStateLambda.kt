/*
 * Pushes each new share page state into the fragment's binding.
 */
package share

import com.lantatra.toonavatar.ui.home.share.ShareFragment

import kotlin.jvm.internal.Lambda

internal class SharePageStateLambda(val fragment: ShareFragment)
    : Lambda<Unit>(1), (SharePageViewState) -> Unit
{

    override fun invoke(it: SharePageViewState) {
        val shareBinding = fragment.shareBinding()
        shareBinding.setState(it)
        // Pending bindings run immediately so the views show this state now, not on the next
        // frame.
        shareBinding.executePendingBindings()
    }
}
