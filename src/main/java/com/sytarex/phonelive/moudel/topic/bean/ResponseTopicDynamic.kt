/*
 * Wraps a topic's DynamicBean list, which defaults to an empty ArrayList when the JSON leaves it
 * out.
 */
package com.sytarex.phonelive.moudel.topic.bean

import com.sytarex.phonelive.moudel.friend.bean.DynamicBean
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
class ResponseTopicDynamic{
    /**
     * 话题中的动态
     */
    var list:MutableList<DynamicBean> = ArrayList()
}
