/*
 * Server version: UpdateChecker compares version_code with the installed code and shows content.
 */
package com.mibelia.tv.model.upgrade

data class VersionModel(val version_code: Int = 0, val content: String = "")
