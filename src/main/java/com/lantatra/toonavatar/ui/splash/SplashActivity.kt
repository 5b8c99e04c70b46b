/*
 * Shows a full-screen splash that plays its motion transition after 1.5 seconds, then after 2 more
 * seconds opens the home screen and closes itself.
 */
package com.lantatra.toonavatar.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.MotionBinding
import base.BaseActivity
import com.lantatra.toonavatar.R
import com.lantatra.toonavatar.ui.home.HomeActivity
import billing.BillingHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : BaseActivity<MotionBinding>() {
    @Inject
    lateinit var rcBillingHelper: BillingHelper

    override val layoutId: Int
        get() = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the navigation and status bars so the animation fills the screen.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        // Lifecycle-bound, so destroying the activity during the delays cancels the coroutine
        // before HomeActivity starts.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1500)
            // The motion transition has to run on the UI thread.
            withContext(Dispatchers.Main) {
                binding.motionLayout.transitionToEnd()
            }
            delay(2000)
            val intent = Intent(this@SplashActivity, HomeActivity::class.java)
            startActivity(intent)
            // Removes the splash from the back stack, so pressing Back on the home screen does not
            // return here.
            finish()
        }

    }
}
