package app.network

import app.hilt.ApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    val client = OkHttpClient()

    /**
     * The server's address: the system property api.base.url, else port 8080 of this machine.
     * Setting it rebuilds the service.
     */
    var baseUrl: String = System.getProperty("api.base.url", "http://localhost:8080/")
        set(value) {
            field = value
            service = create(value)
        }

    var service: ApiService = create(baseUrl)
        private set

    private fun create(url: String): ApiService = Retrofit.Builder()
        .baseUrl(url)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}
