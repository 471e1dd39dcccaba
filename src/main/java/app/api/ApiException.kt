package app.api

/** A business error (code other than the success codes) turned into an exception by getOrThrow. */
class ApiException(val code: Int, val msg: String) : Exception(msg)
