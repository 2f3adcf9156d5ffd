/*
 * Server app config in three sections. Every field has a default, so a no-argument construction
 * yields a config whose strings are all empty.
 */
package com.mibelia.tv.model.common

data class AppConfigModel(
    val history_config: HistoryConfig = HistoryConfig(),
    val reg_config: RegConfig = RegConfig(),
    val img_config: ImgConfig = ImgConfig()
) {
    data class HistoryConfig(val type: String = "")

    data class RegConfig(val active_reg_status: String = "")

    data class ImgConfig(val splash_img: String = "")
}
