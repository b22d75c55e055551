package nd

import app.auth.BorderUtils
import app.network.api.AuthApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's one network locator: the shared OkHttp client (it adds the session token as a Bearer
 * header where a call sets none) and Retrofit clients on the environment's base URL.
 */
object ServiceLocator {
    @JvmStatic
    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                val token = BorderUtils.cachedToken
                if (token.isNullOrEmpty() || request.header("Authorization") != null) {
                    chain.proceed(request)
                } else {
                    chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
                }
            }
            .build()
    }

    private val clients = HashMap<String, Retrofit>()

    @JvmStatic
    fun buildRetrofit(baseUrl: String, client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    /** Retrofit on the base URL plus path (e.g. "/api/account/"); one client per URL. */
    @JvmStatic
    fun retrofit(path: String = "/"): Retrofit {
        val base = sd.ActiveMacRegistry.getBaseUrl() ?: throw IllegalStateException("base URL not set")
        val url = base.trimEnd('/') + "/" + path.trim('/').let { if (it.isEmpty()) "" else "$it/" }
        return synchronized(clients) { clients.getOrPut(url) { buildRetrofit(url, okHttpClient) } }
    }

    @JvmStatic
    fun getClient(): Retrofit = retrofit()

    @JvmStatic
    val authApi: AuthApiService
        get() = retrofit().create(AuthApiService::class.java)

    @JvmStatic
    fun getInstance(): ServiceLocator = this

    fun <T> get(type: Class<T>): T = retrofit().create(type)
}
