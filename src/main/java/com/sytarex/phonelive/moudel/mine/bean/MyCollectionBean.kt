/*
 * Holds one collected feed post with a default for every field, so JSON that omits keys still
 * builds an instance, and copies its share id, first usable thumbnail, text and author name into a
 * ShareDynamicMessageBean.
 */
package com.sytarex.phonelive.moudel.mine.bean

import com.sytarex.phonelive.moudel.chat.bean.ShareDynamicMessageBean
import com.sytarex.phonelive.moudel.friend.bean.FriendUserInfo
import com.sytarex.phonelive.moudel.friend.bean.PhotoBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyCollectionBean(
    var id: Long = 0L,
    var uid: Long = 0L,
    var type: Int = 0,
    var topic_name: String = "", //标签名称
    var topic_id: Int = 0, //标签id
    var city: String = "", //城市
    var content: String = "",
    var comment_count: String = "",
    var like_count: String = "",
    var urls: List<PhotoBean> = emptyList(),
    var create_time: Long = 0L, //创建时间
    var ass_id: Long = 0,
    var like_status: Int = 0, //是否点赞：1=是
    var user_info: FriendUserInfo = FriendUserInfo(),
)

{
    /**
     * Only a like_status of exactly 1 counts as liked; 0, 2 or any other value gives false.
     */
    val isLike: Boolean
        get() = like_status == 1

    /**
     * 收藏朋友圈类型转换给消息
     */
    fun convertShareDynamicMessageBean(): ShareDynamicMessageBean {
        return ShareDynamicMessageBean().apply {
            // The share id comes from ass_id rather than id and is stored as decimal text, so an
            // ass_id of 0 yields "0".
            id = ass_id.toString()
            // First photo thumbnail that passes the check, otherwise the user's small avatar
            val thumb = urls.find { !it.thumb.isBlank() }?.thumb?:user_info.avatar_small
            img = thumb
            // The qualified this is needed because inside apply a bare content would resolve to
            // the ShareDynamicMessageBean's own property and assign it to itself.
            content = this@MyCollectionBean.content
            name = user_info.nickname
        }
    }
}
