/*
 * Exercises HistoryHelper against AppTestBase's mock server, signing in by setting UserManager's
 * user directly. The tests cover local save and list while signed out, syncing only rows newer
 * than the stored sync time, listing from the server while signed in, and how the resume player,
 * section and position are chosen.
 */
package com.mibelia.tv

import app.config.BusinessConfigHelper
import app.history.helper.HistoryHelper
import com.google.gson.JsonParser
import com.mibelia.tv.model.common.UserInfoModel
import com.mibelia.tv.model.history.HistoryEntity
import com.mibelia.tv.model.videodetail.LastHistoryInfoModel
import com.mibelia.tv.model.videodetailnormal.SectionSource
import com.mibelia.tv.model.videodetailnormal.VodInfo
import com.mibelia.tv.model.videodetailnormal.VodUrlWithPlayer
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import user.UserManager

class HistoryTest : AppTestBase() {
    private val player = VodUrlWithPlayer("p2", 1, listOf(SectionSource("第1集", 0), SectionSource("第2集", 4)))

    /**
     * The 2 ms sleep keeps successive saves from sharing a timestamp, which the newest-first order
     * and the sync cutoff rely on. Each save records position 30, which the resume checks read
     * back.
     */
    private suspend fun save(id: Int, name: String = "片$id", total: Long = 100, section: String = "第2集") {
        Thread.sleep(2)
        HistoryHelper.saveHistoryOffline(VodInfo(id, name, "pic"), 1, 30, total, player, section)
    }

    private fun ids(rows: List<HistoryEntity>?) = rows!!.map { it.vod_id }

    private suspend fun historyConfig(type: String) {
        replies["app_config"] = ok("""{"history_config":{"type":"$type"}}""")
        BusinessConfigHelper.refreshAppConfig()
    }

    @Test
    fun signedOutHistoryIsKeptLocally() = runBlocking {
        replies["vod_history_delete"] = ok("\"ok\"")
        save(1)
        save(2)
        save(1)
        // A zero total here, and an empty name on the next line, each keep the row out of the
        // list, leaving films 1 and 2.
        save(3, total = 0)
        save(4, name = "")
        // Film 1, saved twice, lists once and first, as the latest save.
        assertEquals(listOf(1, 2), ids(HistoryHelper.list(5).data))
        assertEquals(listOf(1), ids(HistoryHelper.listWithLimit(1).data))
        HistoryHelper.removeById(1)
        assertEquals(listOf(2), ids(HistoryHelper.list(1).data))
        assertEquals("/xgtv.php/v2/vod_history_delete?id=1", requestsTo("vod_history_delete").single().path)
    }

    @Test
    fun signedInSyncSendsOnlyNewRowsAndListsFromServer() = runBlocking {
        save(1)
        save(2)
        UserManager.INSTANCE.userInfo = UserInfoModel(7, "demo")
        replies["sync_offline_history"] = ok("\"ok\"")
        HistoryHelper.syncOfflineHistory()
        val sent = JsonParser().parse(requestsTo("sync_offline_history").single().body.readUtf8()).asJsonObject
        assertEquals(7, sent["user_id"].asInt)
        val rows = sent["vod_history"].asJsonArray.map { it.asJsonObject }
        assertEquals(setOf(1, 2), rows.map { it["vod_id"].asInt }.toSet())
        // The stored sync time becomes the newest created_at sent, and later syncs send only rows
        // after it.
        assertEquals(rows.maxOf { it["created_at"].asLong }, MMKV.defaultMMKV().getLong(SYNC_KEY, 0))

        // With no new rows this sync sends nothing, so the single request taken below is the one
        // made after film 3.
        HistoryHelper.syncOfflineHistory()
        save(3)
        HistoryHelper.syncOfflineHistory()
        val again = requestsTo("sync_offline_history").single().body.readUtf8()
        assertTrue(again, again.contains("\"vod_id\":3") && !again.contains("\"vod_id\":1"))

        replies["vod_history_list"] = ok("""[{"vod_id":8}]""")
        assertEquals(listOf(8), ids(HistoryHelper.list(2).data))
        HistoryHelper.listWithLimit(5)
        HistoryHelper.removeById(3)
        assertEquals(listOf("/xgtv.php/v2/vod_history_list?pg=2", "/xgtv.php/v2/vod_history_list?pg=1&limit=5",
            "/xgtv.php/v2/vod_history_delete?id=3"), takeAll().map { it.path })
        // The server-side delete left local rows in place: signed out again, films 3, 2 and 1
        // still list, newest first.
        UserManager.INSTANCE.userInfo = null
        assertEquals(listOf(3, 2, 1), ids(HistoryHelper.list(1).data))

        // Local history mode: nothing is synced even when signed in.
        historyConfig("1")
        UserManager.INSTANCE.userInfo = UserInfoModel(7, "demo")
        save(4)
        HistoryHelper.syncOfflineHistory()
        assertTrue(requestsTo("sync_offline_history").isEmpty())
    }

    @Test
    fun resumePointFollowsSavedPlayerAndSection() = runBlocking {
        save(5)
        save(6, section = "花絮")
        val other = VodUrlWithPlayer("p1", 0, listOf(SectionSource("第2集", 9)))
        // Film 5 was saved on p2 at 第2集, so even with p1 listed first the result is 1 and that
        // section's 4, with position 30.
        assertEquals(LastHistoryInfoModel(1, 4, 30), HistoryHelper.initLastHistoryInfo(listOf(other, player), null, 5))
        assertEquals(LastHistoryInfoModel(1, 1, 30), HistoryHelper.initLastHistoryInfo(listOf(player), null, 6))
        // Without p2 in the list the result is zeros; a p2 with no sections, or a film never
        // saved, gives the default model.
        assertEquals(LastHistoryInfoModel(0, 0, 0), HistoryHelper.initLastHistoryInfo(listOf(other), null, 5))
        assertEquals(LastHistoryInfoModel(), HistoryHelper.initLastHistoryInfo(listOf(VodUrlWithPlayer("p2", 1)), null, 5))
        assertEquals(LastHistoryInfoModel(), HistoryHelper.initLastHistoryInfo(listOf(player), null, 99))

        UserManager.INSTANCE.userInfo = UserInfoModel(7, "demo")
        val fromServer = HistoryEntity(vod_id = 5, watch_time = 70, player_code = "p2", video_section_name = "第1集")
        // Signed in, the given server entry decides: its section 第1集 gives 0, and its watch_time
        // 70 replaces the local 30.
        assertEquals(LastHistoryInfoModel(1, 0, 70), HistoryHelper.initLastHistoryInfo(listOf(player), fromServer, 5))
    }
}
