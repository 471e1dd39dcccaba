/*
 * Holds the discovered picture and video item lists, each empty until assigned.
 */
package com.sytarex.phonelive.moudel.group.bean

import com.squareup.moshi.JsonClass

/**
 * 粉组发现 列表 json
 */
@JsonClass(generateAdapter = true)
class ResponseGroupFound {
    var picture: List<GroupFoundItemBean> = ArrayList()
    var video: List<GroupFoundItemBean> = ArrayList()
}
