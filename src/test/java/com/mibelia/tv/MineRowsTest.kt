/*
 * Drives the three rows of MainActivity's mine list through Robolectric: the user row's sign-in
 * form and sign-out, the check-update row and the about-us row. Each test sets the canned reply
 * for an API name in `replies` before the click that sends that request, then waits with
 * `idleUntil` for the visible effect. The `replies` map and `server` come from `AppTestBase`.
 * `UserDataLoader.recentHistory` and the login events outlive a single test, so rows bound by
 * earlier tests still react to them.
 */
package com.mibelia.tv

import android.app.AlertDialog
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mibelia.tv.modules.loginregister.login.LoginFragment
import com.mibelia.tv.modules.main.MainActivity
import data.UserDataLoader
import events.LoginEvents
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class MineRowsTest : AppTestBase() {

    /**
     * Waits until all three rows are laid out, because `getChildAt` gives null for a row not yet
     * attached; index 0 is the user row, 1 the update item and 2 about-us.
     */
    private fun row(main: MainActivity, index: Int): View {
        val rows = main.findViewById<RecyclerView>(R.id.mine_rows)
        idleUntil { rows.childCount == 3 }
        return rows.getChildAt(index)
    }

    @Test
    fun signInFormThenSignOutFromTheUserRow() {
        // A code-0 reply makes the first submit fail, so the form stays open and its msg is
        // expected as the toast.
        replies["login"] = """{"code":0,"msg":"账号或密码错误","data":null}"""
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val userRow = row(main, 0)
        val loginGroup = userRow.findViewById<View>(R.id.user_info_login_group)
        val unloginGroup = userRow.findViewById<View>(R.id.user_info_unlogin_group)
        assertEquals(View.VISIBLE, unloginGroup.visibility)
        // A refresh rebinds the row: its collectors of the login events replace the earlier ones.
        val collectors = (LoginEvents.loginFlow() as MutableSharedFlow<Unit>).subscriptionCount
        val bound = collectors.value
        // Rebinding twice means any collector added on each bind would leave the count at least
        // two above `bound`.
        repeat(2) { main.findViewById<RecyclerView>(R.id.mine_rows).adapter!!.notifyItemChanged(0, Unit) }
        shadowOf(getMainLooper()).idle()
        assertEquals(bound, collectors.value)
        // Let the start-up requests finish before signing in.
        idleUntil { requestsTo("top_notice").isNotEmpty() }

        // The main looper is idled so the fragment transaction started by the click has run;
        // `single` then fails on zero or several LoginFragments.
        userRow.findViewById<View>(R.id.login_bt).performClick()
        shadowOf(getMainLooper()).idle()
        val form = main.supportFragmentManager.fragments.single { it is LoginFragment }.requireView()
        form.findViewById<EditText>(R.id.login_account).setText("demo")
        form.findViewById<EditText>(R.id.login_password).setText("demo123")
        form.findViewById<View>(R.id.login_submit).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        assertTrue(main.supportFragmentManager.fragments.any { it is LoginFragment })

        // `user_info` answers a different name than `login`, so the name check below fixes which
        // reply the row shows once history has loaded.
        replies["login"] = ok("""{"user_id":7,"user_name":"demo"}""")
        replies["user_info"] = ok("""{"user_id":7,"user_name":"小明"}""")
        replies["vod_history_list"] = ok("""[{"vod_id":3}]""")
        form.findViewById<View>(R.id.login_submit).performClick()
        idleUntil { UserDataLoader.recentHistory.value?.size == 1 }
        assertTrue(main.supportFragmentManager.fragments.none { it is LoginFragment })
        assertEquals(View.VISIBLE, loginGroup.visibility)
        assertEquals(View.GONE, unloginGroup.visibility)
        assertEquals("demo", userRow.findViewById<TextView>(R.id.user_info_name).text.toString())
        // The typed account and password must reach the server as query parameters of the last
        // login request.
        assertTrue(requestsTo("login").last().path.endsWith("login?account=demo&password=demo123"))
        // Rows bound by earlier tests collect the same events: let their syncs finish first.
        var seen = -1
        // Passes only once two reads of the request count, taken 200 ms apart, agree; `seen`
        // starts at -1 so the first read never passes (counts 5, 7, 7 pass on the third read).
        idleUntil { (server.requestCount == seen).also { seen = server.requestCount; Thread.sleep(200) } }

        replies["logout"] = ok("\"ok\"")
        userRow.findViewById<View>(R.id.logout_bt).performClick()
        idleUntil { unloginGroup.visibility == View.VISIBLE }
        assertEquals(View.GONE, loginGroup.visibility)
        // `!!` also requires the history to be an empty list rather than null after sign-out.
        idleUntil { UserDataLoader.recentHistory.value!!.isEmpty() }
    }

    @Test
    fun checkUpdateItemToastsBothWays() {
        // With `version_code` 1 the item is expected to report the app as up to date; at 2 it
        // reports a new version.
        replies["version"] = ok("""{"version_code":1}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val item = row(main, 1) as TextView
        assertEquals("检查更新", item.text.toString())
        item.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "您的软件已经是最新版本" }

        replies["version"] = ok("""{"version_code":2,"content":"2.0"}""")
        item.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "发现新版本" }
        // After the second click, any dialog still showing must be an AlertDialog.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it !is AlertDialog })
    }

    @Test
    fun aboutUsRowInflatesItsNumberedLayout() {
        // Fails whenever resource ids are renumbered, ahead of checking that the row reads 关于我们.
        assertEquals(2131493029, R.layout.about_us_item)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("关于我们", (row(main, 2) as TextView).text.toString())
    }
}
