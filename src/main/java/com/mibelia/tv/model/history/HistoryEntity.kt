package com.mibelia.tv.model.history

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One watched video: a local table row, and the item of the server's history list.
 */
@Entity(tableName = "history")
data class HistoryEntity(
    @PrimaryKey val vod_id: Int = 0,
    val vod_name: String = "",
    val created_at: Long = 0,
    val watch_time: Long = 0,
    val total_time: Long = 0,
    val vod_pic: String = "",
    val video_section_name: String = "",
    val video_section_index: Int = 0,
    val player_code: String = ""
)
