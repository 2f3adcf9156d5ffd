package com.mibelia.tv

import android.os.Looper.getMainLooper
import app.config.BusinessConfigHelper
import app.network.ApiClient
import com.tencent.mmkv.MMKV
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import user.UserManager

/**
 * Runs the app in Robolectric against a MockWebServer that answers each API (the path's last part)
 * from [replies]; an API without a reply answers HTTP 500.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    val server = MockWebServer()
    val replies = ConcurrentHashMap<String, String>()
    /** An API's reply waits until its latch is counted down. */
    val gates = ConcurrentHashMap<String, CountDownLatch>()

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val api = request.requestUrl.encodedPath().substringAfterLast('/')
                gates[api]?.await()
                val body = replies[api]
                return if (body == null) MockResponse().setResponseCode(500) else MockResponse().setBody(body)
            }
        }
        server.start()
        ApiClient.baseUrl = server.url("/").toString()
        UserManager.INSTANCE.userInfo = null
        MMKV.defaultMMKV().putLong(SYNC_KEY, 0)
        // The config outlives a test: start each from the default one.
        replies["app_config"] = ok("{}")
        runBlocking { BusinessConfigHelper.refreshAppConfig() }
        replies.clear()
        takeAll()
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    fun ok(data: String) = """{"code":1,"msg":"","data":$data}"""

    /** Runs the main looper until [done] holds. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private var taken = 0

    /** The requests the server received since the last call. */
    fun takeAll(): List<RecordedRequest> = List(server.requestCount - taken) { server.takeRequest() }.also { taken += it.size }

    fun requestsTo(api: String): List<RecordedRequest> = takeAll().filter { it.path.contains("/$api") }

    companion object {
        const val SYNC_KEY = "last_sync_offline_video_play_time"
    }
}
