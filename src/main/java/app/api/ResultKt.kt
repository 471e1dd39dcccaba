/*
 * Sets the success codes and unwraps ApiResult: dataOrNull maps both error kinds to null, while
 * getOrThrow throws an ApiException built from a BizError's code and msg, or rethrows an
 * OtherError's throwable.
 */
package app.api

/**
 * Only these codes make ResultJsonAdapter return Ok.
 */
val successCodes = listOf(1, 1100)

val <T> ApiResult<T>.dataOrNull
    get() = when (this) {
        is ApiResult.Ok -> data
        is ApiResult.BizError -> null
        is ApiResult.OtherError -> null
    }

val <T> ApiResult<T>.getOrThrow
    get() = when (this) {
        is ApiResult.Ok -> this.data
        is ApiResult.BizError -> throw ApiException(this.code, this.msg)
        is ApiResult.OtherError -> throw this.throwable
    }

fun <T> ApiResult<T>.getOrThrow(): T = this.getOrThrow

/**
 * JvmName keeps these top-level functions from clashing with the extension forms, which compile to
 * the same static JVM signature.
 */
@JvmName("getOrThrowOf")
fun <T> getOrThrow(result: ApiResult<T>): T = result.getOrThrow

fun <T> ApiResult<T>.dataOrNull(): T? = this.dataOrNull

@JvmName("dataOrNullOf")
fun <T> dataOrNull(result: ApiResult<T>): T? = result.dataOrNull
