package com.sytarex.phonelive.moudel.mine.bean

import com.squareup.moshi.JsonClass

//我的收藏
@JsonClass(generateAdapter = true)
data class ResponseMyCollection(
    var list: List<MyCollectionBean> = emptyList()
)
