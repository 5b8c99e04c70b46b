/*
 * Sends a share event from the fragment to the home view model whenever it is invoked, ignoring
 * its argument.
 */
package share

import com.lantatra.toonavatar.ui.home.share.ShareFragment

import kotlin.jvm.internal.Lambda

internal class ShareEventLambda(val fragment: ShareFragment)
    : Lambda<Unit>(1), (Any?) -> Unit
{
    override fun invoke(p1: Any?) {
        fragment.homeViewModel.onShareEvent()
    }
}
