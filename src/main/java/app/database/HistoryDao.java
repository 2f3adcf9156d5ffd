/*
 * Room queries on the history table, keyed by vod_id: single lookup, insert, update, delete, and
 * reads filtered or ordered by created_at.
 */
package app.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.mibelia.tv.model.history.HistoryEntity;

import java.util.List;

@Dao
public interface HistoryDao {
    /**
     * Room returns null when no row has this vod_id.
     */
    @Query("SELECT * FROM history WHERE vod_id = :vodId")
    HistoryEntity getHistoryById(int vodId);

    /**
     * Room's default conflict strategy is ABORT, so inserting a vod_id that already exists throws.
     */
    @Insert
    void insert(HistoryEntity history);

    @Update
    void update(HistoryEntity history);

    /**
     * The comparison is strict: a row whose created_at equals time is left out.
     */
    @Query("SELECT * FROM history WHERE created_at > :time")
    List<HistoryEntity> getHistoryAfter(long time);

    @Query("SELECT * FROM history ORDER BY created_at DESC")
    List<HistoryEntity> queryAllHistory();

    @Query("DELETE FROM history WHERE vod_id = :vodId")
    void remove(int vodId);

    /**
     * Newest first; a limit of 3 returns the three latest rows.
     */
    @Query("SELECT * FROM history ORDER BY created_at DESC LIMIT :limit")
    List<HistoryEntity> queryHistoryLimit(int limit);
}
