package navigation

import android.os.Bundle

/**
 * One navigation request for HomeActivity: where to go, with which animations and arguments, and
 * what to pop first.
 */
data class NavigationCommand(
    val destinationId: Int,
    val animations: NavAnimations? = null,
    val args: Bundle? = null,
    val popUpToId: Int? = null,
    val popUpToInclusive: Boolean = false,
)
