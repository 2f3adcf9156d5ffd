/*
 * Checks the API service calls against AppTestBase's mock server, and SparseViewHolder's view
 * cache. The first test reads back both the parsed reply of each call and the method, path, query
 * and body its request carried.
 */
package com.mibelia.tv

import android.widget.LinearLayout
import android.widget.TextView
import app.network.ApiClient
import app.network.getHistoryList
import app.network.getNav
import app.network.getVersion
import app.network.login
import app.network.syncOfflineHistory
import app.ui.holder.SparseViewHolder
import com.mibelia.tv.model.history.HistoryEntity
import com.mibelia.tv.model.main.model.NavModel
import com.mibelia.tv.model.videodetail.SyncOfflineHistoryRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class ApiServiceTest : AppTestBase() {

    @Test
    fun callsSendTheirAnnotatedRequestsAndParseReplies() = runBlocking {
        // Replies are keyed by the last path segment; ok wraps each in a code 1 envelope, and the
        // calls below read its data.
        replies["nav"] = ok("""[{"id":3,"name":"电影"}]""")
        replies["vod_history_list"] = ok("""[{"vod_id":9,"vod_name":"A","created_at":5}]""")
        replies["login"] = ok("""{"user_id":7,"user_name":"demo"}""")
        replies["sync_offline_history"] = ok("\"ok\"")
        replies["version"] = ok("""{"version_code":4,"content":"new"}""")
        val service = ApiClient.service

        assertEquals(listOf(NavModel(3, "电影")), service.getNav().data)
        // Map entries become query parameters, giving the pg=2 checked below.
        assertEquals(9, service.getHistoryList(mapOf("pg" to "2")).data!![0].vod_id)
        assertEquals("demo", service.login("demo", "p w").data!!.user_name)
        service.syncOfflineHistory(SyncOfflineHistoryRequest(listOf(HistoryEntity(vod_id = 9)), 7))
        assertEquals(4, service.getVersion().data!!.version_code)

        // Requests come back in arrival order, so indices 0 to 4 follow the calls above; the
        // setup's own requests were already taken.
        val requests = takeAll()
        assertEquals("GET /xgtv.php/v2/nav", "${requests[0].method} ${requests[0].path}")
        assertEquals("POST /xgtv.php/v2/vod_history_list?pg=2", "${requests[1].method} ${requests[1].path}")
        // The space in the password is sent encoded as %20.
        assertEquals("POST /xgtv.php/v2/login?account=demo&password=p%20w", "${requests[2].method} ${requests[2].path}")
        assertEquals(7, com.google.gson.JsonParser().parse(requests[3].body.readUtf8()).asJsonObject["user_id"].asInt)
        assertEquals("/xgtv.php/v2/version?type=android", requests[4].path)
    }

    @Test
    fun sparseViewHolderCachesViewsAndSetsText() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val text = TextView(context).apply { id = 5 }
        val row = LinearLayout(context).apply { addView(text) }
        val holder = SparseViewHolder(row)
        assertSame(text, holder.getView<TextView>(5))
        row.removeView(text)
        // The detached view is still returned, so lookups come from the holder's cache rather than
        // a fresh search of the row.
        assertSame(text, holder.getView<TextView>(5))
        assertNull(holder.getViewOrNull<TextView>(6))
        holder.setText(5, "片名")
        assertEquals("片名", text.text.toString())
    }
}
