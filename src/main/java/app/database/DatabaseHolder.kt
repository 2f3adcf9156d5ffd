/*
 * Holds the Room database opened by BaseApplication, and reads sign-in state and the user's id
 * from UserManager.
 */
package app.database

import android.content.Context
import androidx.room.Room
import user.UserManager

object DatabaseHolder {
    /**
     * Reading db before open has run throws UninitializedPropertyAccessException.
     */
    lateinit var db: AppDatabase
        private set

    fun open(context: Context) {
        db = Room.databaseBuilder(context, AppDatabase::class.java, "history.db").build()
    }

    fun isLoggedIn(): Boolean = UserManager.INSTANCE.isLoggedIn

    fun currentUserId(): Int = UserManager.INSTANCE.userInfo.user_id
}
