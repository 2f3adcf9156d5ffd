package com.mibelia.tv.model.videodetailnormal

class VideoDetailDataModel

class VideoRecommendDataModel

data class VodInfo(val vod_id: Int = 0, val vod_name: String = "", val vod_pic: String = "")

/**
 * One player's sources: its code, its position, and its sections.
 */
data class VodUrlWithPlayer(val code: String = "", val index: Int = 0, val source: List<SectionSource> = emptyList())

data class SectionSource(val name: String = "", val index: Int = 0)
