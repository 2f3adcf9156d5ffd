/*
 * Chains the two activities through the intent the splash screen starts, waiting between steps by
 * polling the main looper. It asserts nothing, so a wait that runs out simply moves on.
 */
package com.mibelia.tv

import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.network.ApiClient
import com.mibelia.tv.modules.main.MainActivity
import com.mibelia.tv.modules.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.StandInServer

/**
 * Starts the app as a person would, against the stand-in backend on this machine: the launcher
 * activity, then MainActivity, and prints the texts the screen shows. Not part of the test run:
 * mvn -B test -Dtest=LauncherExample
 */
@RunWith(RobolectricTestRunner::class)
class LauncherExample {

    /**
     * Gives up after 1000 rounds of about 10 ms each and returns silently rather than failing,
     * unlike AppTestBase's idleUntil.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(1000) {
            if (done()) return
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Collects text depth-first and prunes any subtree that is not VISIBLE, so hidden or gone
     * views and their children print nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun launch() {
        val server = StandInServer.start(0)
        ApiClient.baseUrl = server.url()
        println("stand-in server: ${server.url()}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { splash.isFinishing }
        // Starts from the splash's next started intent, so MainActivity gets whatever extras the
        // splash put in it.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // More than two nav entries means the server's entries arrived, since MainScreenTest shows
        // that two fixed entries come first.
        idleUntil { main.findViewById<LinearLayout>(R.id.nav_bar).childCount > 2 }
        idleUntil { main.supportFragmentManager.fragments.isNotEmpty() }
        println("${main.javaClass.simpleName} shows: ${texts(main.window.decorView)}")
        main.supportFragmentManager.fragments.forEach {
            // Every fragment here is cast to DialogFragment, so a plain fragment would throw
            // ClassCastException.
            val dialog = (it as androidx.fragment.app.DialogFragment).requireDialog()
            println("${it.javaClass.simpleName} shows: ${texts(dialog.window!!.decorView)}")
        }
        server.stop()
    }
}
