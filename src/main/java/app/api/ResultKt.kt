package app.api

/**
 * Only these codes make ResultJsonAdapter return OK.
 */
val successCodes = listOf(1, 1100)

val <T> ApiResult<T>.dataOrNull
    get() = when (this) {
        is ApiResult.OK -> data
        is ApiResult.BizError -> null
        is ApiResult.OtherError -> null
    }

val <T> ApiResult<T>.getOrThrow
    get() = when (this) {
        is ApiResult.OK -> this.data
        is ApiResult.BizError -> throw ApiException(this.code, this.msg)
        is ApiResult.OtherError -> throw this.throwable
    }
