/*
 * As a NavController listener, it stores each new destination's id in HomeActivity's view model,
 * overwriting the previous one; the controller and arguments are not used.
 */
package home

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.lantatra.toonavatar.ui.home.HomeActivity

/**
 * Keeps the home view model told which screen is showing.
 */
class DestinationChangedListener(
    private val activity: HomeActivity
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        activity.viewModel.currentDestinationId = destination.id
    }
}
