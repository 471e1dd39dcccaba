package com.sytarex.phonelive.moudel.upload.bean

import com.squareup.moshi.JsonClass

/**
 * 七牛上传凭证：token 用于上传，host 加上文件 key 即为文件地址。
 */
@JsonClass(generateAdapter = true)
data class ResponseOssToken(
    val token: String,
    val host: String
)
