/*
 * One nav entry; MainActivity shows its name as a focusable label.
 */
package com.mibelia.tv.model.main.model

data class NavModel(val id: Int = 0, val name: String = "")
