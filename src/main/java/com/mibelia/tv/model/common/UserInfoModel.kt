/*
 * Signed-in user: a numeric id and a name, defaulting to zero and empty.
 */
package com.mibelia.tv.model.common

data class UserInfoModel(val user_id: Int = 0, val user_name: String = "")
