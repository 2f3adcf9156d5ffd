/*
 * Room database whose only entity is the watch-history row; it is at version 1 and exports no
 * schema file.
 */
package app.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.mibelia.tv.model.history.HistoryEntity;

@Database(entities = {HistoryEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    /**
     * The watch-history table.
     */
    public abstract HistoryDao historyDao();
}
