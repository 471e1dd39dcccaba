package app.api

/**
 * BizError always carries a message, while Ok's msg may be null.
 */
sealed class ApiResult<out T> {
    data class Ok<T>(val data: T, val code: Int, val msg: String?) : ApiResult<T>()
    data class BizError<T>(val data: T?, val code: Int, val msg: String) : ApiResult<T>()
    data class OtherError<T>(val throwable: Throwable) : ApiResult<T>()
}
