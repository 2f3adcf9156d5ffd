package events

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Tells the screens that a user signed in or out.
 */
object LoginEvents {
    private val login = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val logout = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun loginFlow(): Flow<Unit> = login

    fun logoutFlow(): Flow<Unit> = logout

    fun emitLogin() = login.tryEmit(Unit)

    fun emitLogout() = logout.tryEmit(Unit)
}
