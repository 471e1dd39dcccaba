package com.sytarex.phonelive.base

/** One loaded page: its number, whether loading succeeded, and the data. */
data class PageResult<T>(val page: Int, val isState: Boolean, val data: T)
