/*
 * Declares no properties, so its instances carry no data at all.
 */
package com.mibelia.tv.model.hothistory

class SearchHotModel
