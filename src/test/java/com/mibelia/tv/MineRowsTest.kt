package com.mibelia.tv

import android.app.AlertDialog
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.mine.user.MineUserInfoPresenter
import com.mibelia.tv.modules.loginregister.login.vm.LoginVm
import com.mibelia.tv.modules.main.MainActivity
import data.UserDataLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class MineRowsTest : AppTestBase() {

    private fun row(main: MainActivity, index: Int): View {
        val rows = main.findViewById<RecyclerView>(R.id.mine_rows)
        idleUntil { rows.childCount == 3 }
        return rows.getChildAt(index)
    }

    @Test
    fun loginThenLogoutUpdatesTheUserRow() {
        // The row alone: MainActivity's own start-up sync would race the login.
        val presenter = MineUserInfoPresenter()
        val holder = presenter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()))
        presenter.onBindViewHolder(holder, Unit)
        val userRow = holder.view
        val loginGroup = userRow.findViewById<View>(R.id.user_info_login_group)
        val unloginGroup = userRow.findViewById<View>(R.id.user_info_unlogin_group)
        assertEquals(View.VISIBLE, unloginGroup.visibility)
        shadowOf(getMainLooper()).idle()

        replies["login"] = ok("""{"user_id":7,"user_name":"demo"}""")
        replies["user_info"] = ok("""{"user_id":7,"user_name":"小明"}""")
        replies["vod_history_list"] = ok("""[{"vod_id":3}]""")
        val loginVm = LoginVm()
        loginVm.login("demo", "demo123")
        idleUntil { UserDataLoader.recentHistory.value?.size == 1 }
        assertEquals(View.VISIBLE, loginGroup.visibility)
        assertEquals(View.GONE, unloginGroup.visibility)
        assertEquals("demo", userRow.findViewById<TextView>(R.id.user_info_name).text.toString())
        assertTrue(requestsTo("login").single().path.endsWith("login?account=demo&password=demo123"))
        // Rows bound by earlier tests collect the same events: let their syncs finish first.
        var seen = -1
        idleUntil { (server.requestCount == seen).also { seen = server.requestCount; Thread.sleep(200) } }

        replies["logout"] = ok("\"ok\"")
        loginVm.logout()
        idleUntil { unloginGroup.visibility == View.VISIBLE }
        assertEquals(View.GONE, loginGroup.visibility)
        idleUntil { UserDataLoader.recentHistory.value!!.isEmpty() }
    }

    @Test
    fun checkUpdateItemToastsBothWays() {
        replies["version"] = ok("""{"version_code":1}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val item = row(main, 1) as TextView
        assertEquals("检查更新", item.text.toString())
        item.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "您的软件已经是最新版本" }

        replies["version"] = ok("""{"version_code":2,"content":"2.0"}""")
        item.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "发现新版本" }
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it !is AlertDialog })
    }

    @Test
    fun aboutUsRowInflatesItsNumberedLayout() {
        assertEquals(2131493029, R.layout.about_us_item)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("关于我们", (row(main, 2) as TextView).text.toString())
    }
}
