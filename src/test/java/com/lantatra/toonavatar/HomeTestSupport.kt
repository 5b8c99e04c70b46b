/*
 * Shared helpers for the Robolectric screen tests. startHome swaps the generated singleton
 * component's API provider for one aimed at a test server, then builds HomeActivity. markAdFree
 * writes the ad-free flag through the same component. runLooperUntil drives the main looper while
 * background threads keep pace, and currentFragment reads the visible navigation destination. The
 * provider swap and markAdFree only take effect if they run before the activity is built.
 */
package com.lantatra.toonavatar

import android.os.Looper
import androidx.fragment.app.Fragment
import app.di.SingletonComponentImpl
import com.lantatra.toonavatar.ui.home.HomeActivity
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import modules.ApiModule
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper in 20 ms steps, sleeping as long in real time so that IO work keeps pace,
 * until done() holds or the time is up.
 */
fun runLooperUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
    // The deadline is wall-clock time, and every step sleeps 20 ms, so the fake clock never passes
    // it: a 200 ms timeout allows at most ten steps.
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // done is checked only after a step, so at least one step always runs, even when the
        // condition already holds.
        if (done()) return true
        Thread.sleep(20)
    }
    // Callers use assertTrue to wait for something, or assertFalse to prove it stays false for the
    // whole timeout.
    return false
}

/**
 * Points the app's API client at baseUrl and starts the home screen, as the splash does.
 */
fun startHome(baseUrl: String): HomeActivity {
    val component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as SingletonComponentImpl
    // Replacing the provider before buildActivity means HomeActivity's injected API service talks
    // to the given server.
    component.apiServiceProvider = Provider { ApiModule.provideApiService(baseUrl) }
    return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
}

/** Ad-free users get no landing at start, so the feed stays on top. */
fun markAdFree() {
    val component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as SingletonComponentImpl
    // runBlocking returns only once the suspend write has finished, so an activity built
    // afterwards reads the new value.
    runBlocking { component.preferencesRepositoryProvider.get().setAdFree(true) }
}

/** The fragment of the current nav destination. */
val HomeActivity.currentFragment: Fragment?
    get() = supportFragmentManager.findFragmentById(R.id.navHostFragmentHome)!!.childFragmentManager.primaryNavigationFragment
