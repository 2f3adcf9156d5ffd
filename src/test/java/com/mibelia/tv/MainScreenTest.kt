/*
 * Runs MainActivity and the config helper against AppTestBase's mock server. It covers the nav
 * bar's loading, retry and selection states, the config flags and splash image download, and the
 * choice between an update dialog and the top notice.
 */
package com.mibelia.tv

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.config.AppContext
import app.config.BusinessConfigHelper
import app.notice.TopNoticeDialog
import app.notice.TopNoticeLoader
import com.mibelia.tv.modules.main.MainActivity
import com.mibelia.tv.modules.settings.SettingsActivity
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class MainScreenTest : AppTestBase() {

    /**
     * Reads each nav bar child as a TextView, so any other child type there would throw.
     */
    private fun navNames(main: MainActivity): List<String> {
        val bar = main.findViewById<LinearLayout>(R.id.nav_bar)
        return List(bar.childCount) { (bar.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun navShowsFixedEntriesThenTheServersWithTheSelectedOne() {
        replies["nav"] = ok("""[{"id":1,"name":"电影"},{"id":2,"name":"综艺"}]""")
        // Holding the nav reply on a latch lets the test see the loading view before the reply
        // lands.
        val navReply = CountDownLatch(1)
        gates["nav"] = navReply
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val loading = main.findViewById<View>(R.id.loading)
        assertEquals(View.VISIBLE, loading.visibility)
        navReply.countDown()
        idleUntil { navNames(main).size == 4 }
        assertEquals(View.GONE, loading.visibility)
        // The two fixed entries come first, then the server's entries in reply order.
        assertEquals(listOf("我的", "推荐", "电影", "综艺"), navNames(main))
        // After one more idle of the main looper, the entry at index 1, the second fixed one, must
        // be both selected and focused.
        shadowOf(getMainLooper()).idle()
        val selected = main.findViewById<LinearLayout>(R.id.nav_bar).getChildAt(1)
        assertTrue(selected.isSelected && selected.isFocused)
        assertEquals(View.GONE, main.findViewById<View>(R.id.retry).visibility)
    }

    @Test
    fun failedNavOffersRetryThatReloads() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val retry = main.findViewById<View>(R.id.retry)
        // With no nav reply set, the server answers 500 and the retry view appears.
        idleUntil { retry.visibility == View.VISIBLE }
        replies["nav"] = ok("""[{"id":1,"name":"电影"}]""")
        // Retry also refetches the app config, as the registration flag changing below shows.
        replies["app_config"] = ok("""{"reg_config":{"active_reg_status":"1"}}""")
        retry.performClick()
        idleUntil { navNames(main).size == 3 }
        assertEquals(View.GONE, retry.visibility)
        assertTrue(BusinessConfigHelper.isRegEnabled)
    }

    @Test
    fun configFlagsAndSplashImage() = runBlocking {
        val splash = File(AppContext.get().getExternalFilesDir("imgs"), "splash_img.png")
        // The splash URL points at the mock server, whose last path segment splash.png picks this
        // raw reply without the ok envelope.
        replies["splash.png"] = "PNG"
        replies["app_config"] = ok("""{"history_config":{"type":"1"},"reg_config":{"active_reg_status":"2"},
            "img_config":{"splash_img":"${server.url("/img/splash.png")}"}}""")
        BusinessConfigHelper.refreshAppConfig()
        // The image is written asynchronously, so the test polls until the file exists.
        idleUntil { splash.exists() }
        assertEquals("PNG", splash.readText())
        // History type 1 turns history on and registration status 2 turns registration off;
        // further down, type 0 and status 1 do the reverse.
        assertTrue(BusinessConfigHelper.isHistoryEnabled)
        assertFalse(BusinessConfigHelper.isRegEnabled)

        // A null config changes nothing: the history flag and the saved splash image both stay.
        replies["app_config"] = ok("null")
        BusinessConfigHelper.refreshAppConfig()
        assertTrue(BusinessConfigHelper.isHistoryEnabled)
        assertTrue(splash.exists())

        // A config without img_config deletes the saved splash image.
        replies["app_config"] = ok("""{"history_config":{"type":"0"},"reg_config":{"active_reg_status":"1"}}""")
        BusinessConfigHelper.refreshAppConfig()
        assertFalse(BusinessConfigHelper.isHistoryEnabled)
        assertTrue(BusinessConfigHelper.isRegEnabled)
        assertFalse(splash.exists())
    }

    @Test
    fun newerVersionShowsUpdateDialogElseTopNotice() {
        // Version code 2 counts as newer and code 1 does not, so the first screen shows the update
        // dialog and never requests top_notice, while the second screen loads the notice.
        replies["version"] = ok("""{"version_code":2,"content":"2.0 上线"}""")
        replies["top_notice"] = ok("""{"title":"公告","content":"欢迎"}""")
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("2.0 上线", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertTrue(requestsTo("top_notice").isEmpty())
        assertNull(first.supportFragmentManager.findFragmentByTag(TopNoticeDialog::class.java.name))

        replies["version"] = ok("""{"version_code":1,"content":"1.0"}""")
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { second.supportFragmentManager.findFragmentByTag(TopNoticeDialog::class.java.name) != null }

        // Another activity on top: the notice is dropped.
        Robolectric.buildActivity(SettingsActivity::class.java).setup()
        runBlocking { TopNoticeLoader(second).load() }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Exactly one dialog remains: the earlier notice stays, and the second load adds none.
        assertEquals(1, second.supportFragmentManager.fragments.count { it is TopNoticeDialog })
    }
}
