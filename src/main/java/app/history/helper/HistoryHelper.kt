/*
 * Keeps watch history either in the local Room-style database or on the server, depending on login
 * state and the BusinessConfigHelper flag. Playback writes land locally through
 * saveHistoryOffline, and syncOfflineHistory later uploads rows newer than a watermark kept in
 * MMKV. The list, delete and resume-point functions pick the local or remote side with the same
 * condition: not logged in, or isHistoryEnabled true, means local. Database work runs on
 * Dispatchers.IO and network calls go through SafeApiCall.execute.
 */
package app.history.helper

import app.common.SafeApiCall
import app.config.BusinessConfigHelper
import app.database.DatabaseHolder
import app.network.ApiClient
import app.network.deleteHistory
import app.network.getHistoryList
import app.network.syncOfflineHistory
import app.util.StringUtil
import com.mibelia.tv.model.common.BaseResponse
import com.mibelia.tv.model.history.HistoryEntity
import com.mibelia.tv.model.videodetail.LastHistoryInfoModel
import com.mibelia.tv.model.videodetail.SyncOfflineHistoryRequest
import com.mibelia.tv.model.videodetailnormal.VodInfo
import com.mibelia.tv.model.videodetailnormal.VodUrlWithPlayer
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object HistoryHelper {

    @JvmStatic
    suspend fun saveHistoryOffline(
        vodInfo: VodInfo,
        sourceIndex: Int,
        currentPlayTime: Long,
        totalTime: Long,
        sourceCode: VodUrlWithPlayer,
        sourceName: String
    ) {
        // A zero total duration or an empty title means there is nothing worth storing, so no row
        // is written.
        if (totalTime == 0L) return
        if (StringUtil.isEmpty(vodInfo.vod_name)) return
        val history = HistoryEntity(
            vod_id = vodInfo.vod_id,
            vod_name = vodInfo.vod_name,
            created_at = System.currentTimeMillis(),
            watch_time = currentPlayTime,
            total_time = totalTime,
            vod_pic = vodInfo.vod_pic,
            video_section_name = sourceName,
            video_section_index = sourceIndex,
            player_code = sourceCode.code
        )
        withContext(Dispatchers.IO) {
            // This is an upsert keyed by vod_id, so each video keeps one row and a replay
            // overwrites its position and created_at.
            val dbHistory: HistoryEntity? = DatabaseHolder.db.historyDao().getHistoryById(history.vod_id)
            if (dbHistory == null) {
                DatabaseHolder.db.historyDao().insert(history)
            } else {
                DatabaseHolder.db.historyDao().update(history)
            }
        }
    }

    @JvmStatic
    suspend fun syncOfflineHistory() {
        if (!DatabaseHolder.isLoggedIn()) {
            return
        }
        // Sync runs only for a logged-in user while isHistoryEnabled is false, which is the same
        // case in which list and initLastHistoryInfo read from the server.
        if (BusinessConfigHelper.isHistoryEnabled) {
            return
        }
        val mmkv: MMKV = MMKV.defaultMMKV()
        // The watermark defaults to 0, so the first sync sends every stored row that
        // getHistoryAfter returns for 0.
        val lastSyncTime: Long = mmkv.getLong("last_sync_offline_video_play_time", 0L)
        val offlineHistoryList: List<HistoryEntity> =
            withContext(Dispatchers.IO) {
                DatabaseHolder.db.historyDao().getHistoryAfter(lastSyncTime)
            }
        // With nothing new, the request is skipped and the watermark stays unchanged.
        if (offlineHistoryList.isEmpty()) return
        SafeApiCall.execute {
            ApiClient.service.syncOfflineHistory(
                SyncOfflineHistoryRequest(
                    vod_history = offlineHistoryList,
                    user_id = DatabaseHolder.currentUserId()
                )
            )
        }
        // Runs after the request above returns: the newest created_at sent becomes the next lower bound.
        mmkv.putLong("last_sync_offline_video_play_time", offlineHistoryList.maxOf { it.created_at })
    }

    @JvmStatic
    suspend fun list(
        page: Int
    ): BaseResponse<List<HistoryEntity>> {
        // The local branch ignores page and returns every row wrapped as code 1 with an empty msg,
        // so callers handle both sources through one response shape.
        if (!DatabaseHolder.isLoggedIn() || BusinessConfigHelper.isHistoryEnabled) {
            return withContext(Dispatchers.IO) {
                val historyEntities: List<HistoryEntity> =
                    DatabaseHolder.db.historyDao().queryAllHistory()
                BaseResponse(
                    code = 1,
                    msg = "",
                    data = historyEntities
                )
            }
        } else {
            return SafeApiCall.execute {
                ApiClient.service.getHistoryList(mapOf("pg" to page.toString()))
            }
        }
    }

    @JvmStatic
    suspend fun removeById(
        id: Int
    ) {
        // The local row is deleted only on the local-history path, while the server delete below
        // is sent for every id regardless of that condition.
        if (!DatabaseHolder.isLoggedIn() || BusinessConfigHelper.isHistoryEnabled) {
            withContext(Dispatchers.IO) {
                DatabaseHolder.db.historyDao().remove(id)
            }
        }
        SafeApiCall.execute {
            ApiClient.service.deleteHistory(mapOf("id" to id.toString()))
        }
    }

    @JvmStatic
    suspend fun listWithLimit(
        limit: Int
    ): BaseResponse<List<HistoryEntity>> {
        if (!DatabaseHolder.isLoggedIn() || BusinessConfigHelper.isHistoryEnabled) {
            return withContext(Dispatchers.IO) {
                val historyEntities: List<HistoryEntity> =
                    DatabaseHolder.db.historyDao().queryHistoryLimit(limit)
                BaseResponse(
                    code = 1,
                    msg = "",
                    data = historyEntities
                )
            }
        } else {
            // The remote branch always asks for page 1, so limit caps the newest entries the
            // server returns.
            return SafeApiCall.execute {
                ApiClient.service.getHistoryList(
                    mapOf(
                        "pg" to "1",
                        "limit" to limit.toString(),
                    )
                )
            }
        }
    }

    @JvmStatic
    suspend fun initLastHistoryInfo(
        sources: List<VodUrlWithPlayer>,
        history: HistoryEntity?,
        vodId: Int
    ): LastHistoryInfoModel {
        // A logged-in server-backed user gets the caller-supplied history, and otherwise the local
        // row for vodId is used.
        var finalHistory: HistoryEntity?
        if (!DatabaseHolder.isLoggedIn() || BusinessConfigHelper.isHistoryEnabled) {
            finalHistory = withContext(Dispatchers.IO) {
                DatabaseHolder.db.historyDao().getHistoryById(vodId)
            }
        } else {
            finalHistory = history
        }
        if (finalHistory == null) return LastHistoryInfoModel()
        val matchingSources = sources.filter {
            it.code == finalHistory.player_code
        }
        val sourceIndex: Int
        val sectionIndex: Int
        val playTime: Long
        if (matchingSources.isNotEmpty()) {
            // Only the first source whose code equals the stored player_code is used; if that
            // source has no sections, the default model is returned instead of a partial result.
            val player = matchingSources[0]
            sourceIndex = player.index
            if (player.source.isEmpty()) return LastHistoryInfoModel()
            val section = player.source.filter {
                it.name == finalHistory.video_section_name
            }

            // Matching by name survives reordering. If the saved section was "EP3" at index 2 and
            // "EP3" now sits at index 4, the result is 4; if no name matches, the stored index 2
            // is kept.
            sectionIndex = if (section.isEmpty()) {
                finalHistory.video_section_index
            } else {
                section[0].index
            }

            playTime = finalHistory.watch_time
        } else {
            // With no source carrying the saved player code, playback restarts from source 0,
            // section 0, position 0.
            playTime = 0
            sourceIndex = 0
            sectionIndex = 0
        }
        return LastHistoryInfoModel(sourceIndex, sectionIndex, playTime)
    }

}
