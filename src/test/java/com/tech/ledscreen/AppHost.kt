/*
 * Runs the app's start once under Robolectric and prints, rather than asserts, what it finds: the
 * started activity, the marquee config and whether a dialog is showing. The stub server is started
 * first and its URL set as a system property, so the screens built afterwards can use it.
 */
package com.tech.ledscreen

import android.app.Activity
import com.tech.ledscreen.feature.home.HomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.ApiStubServer
import java.util.concurrent.TimeUnit

/**
 * The app's host here (README: start): Robolectric creates MyApp, opens the manifest's launcher
 * activity with the API pointed at the stub server, and reports what the home screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {
    @Test
    fun start() {
        val server = ApiStubServer().start()
        System.setProperty("ledscreen.api.url", server.url)
        val app = RuntimeEnvironment.getApplication()
        // The launch intent comes from the manifest's launcher entry, and the !! fails the test if
        // there is none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get() as HomeActivity
        // Runs the main looper for one simulated second, so posted and delayed start work runs
        // before the prints.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        println("started ${activity.javaClass.name} under ${app.javaClass.name}, API at ${server.url}")
        // This is the current value that the home view model holds for the marquee.
        println("marquee shows: ${activity.homeViewModel.ledConfigObserver.value}")
        // Prints false when no dialog has been shown at all.
        println("agreement dialog showing: ${ShadowDialog.getLatestDialog()?.isShowing == true}")
        server.stop()
    }
}
