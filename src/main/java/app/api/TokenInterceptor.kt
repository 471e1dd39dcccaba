package app.api

import com.sytarex.phonelive.db.UserDao
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the signed-in user's token in a "token" header; without a user the request goes as is. */
class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = UserDao.getUserInfo()?.token
        val request = if (token.isNullOrEmpty()) chain.request()
        else chain.request().newBuilder().header("token", token).build()
        return chain.proceed(request)
    }
}
