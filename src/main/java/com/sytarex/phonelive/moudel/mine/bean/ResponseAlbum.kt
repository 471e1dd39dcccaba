/*
 * Holds AlbumBean items under list, empty when JSON omits it.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseAlbum(
    var list: List<AlbumBean> = emptyList()
)
