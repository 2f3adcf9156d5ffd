/*
 * Loads recent history for observers. load fetches up to ten rows only while signed in, uses an
 * empty list otherwise, and posts the result to recentHistory from whatever thread it runs on.
 */
package data

import androidx.lifecycle.MutableLiveData
import app.database.DatabaseHolder
import app.history.helper.HistoryHelper
import com.mibelia.tv.model.history.HistoryEntity

object UserDataLoader {
    private const val RECENT_HISTORY_LIMIT = 10

    /**
     * The signed-in user's most recent history; empty while nobody is signed in.
     */
    val recentHistory = MutableLiveData<List<HistoryEntity>>()

    suspend fun load() {
        val history = if (DatabaseHolder.isLoggedIn()) {
            // Null data from the helper becomes an empty list, so a posted value is never null.
            HistoryHelper.listWithLimit(RECENT_HISTORY_LIMIT).data.orEmpty()
        } else {
            emptyList()
        }
        recentHistory.postValue(history)
    }
}
