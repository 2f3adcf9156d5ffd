package cleanup

import app.network.ApiClient

object ErrorCleaner {

    /**
     * Drops the HTTP client's pooled connections, so the next request opens a fresh one.
     */
    fun reset() {
        ApiClient.client.connectionPool().evictAll()
    }
}
