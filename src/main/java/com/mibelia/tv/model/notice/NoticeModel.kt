/*
 * Notice text, shown by TopNoticeDialog as the dialog's title and message.
 */
package com.mibelia.tv.model.notice

data class NoticeModel(val title: String = "", val content: String = "")
