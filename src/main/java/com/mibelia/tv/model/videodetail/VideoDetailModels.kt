package com.mibelia.tv.model.videodetail

import com.mibelia.tv.model.history.HistoryEntity

data class SyncOfflineHistoryRequest(val vod_history: List<HistoryEntity>, val user_id: Int)

/**
 * Where playback resumes: source, section and time.
 */
data class LastHistoryInfoModel(val sourceIndex: Int = 0, val sectionIndex: Int = 0, val playTime: Long = 0)
