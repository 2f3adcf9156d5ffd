package app.config

import android.app.Application

/**
 * The running application, set by BaseApplication when it is created.
 */
object AppContext {
    private lateinit var application: Application

    fun init(app: Application) {
        application = app
    }

    fun get(): Application = application
}
