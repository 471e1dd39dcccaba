/*
 * Holds up to four topic entries, one per corner position, each nullable.
 */
package com.sytarex.phonelive.moudel.group.adapter

import com.sytarex.phonelive.moudel.friend.bean.GroupTopicBean

class BannerTopicBean {
    var topLeft: GroupTopicBean? = null
    var topRight: GroupTopicBean? = null
    var bottomLeft: GroupTopicBean? = null
    var bottomRight: GroupTopicBean? = null

    /**
     * Every argument defaults to null, so any corner left out of the call stays empty.
     */
    constructor(topLeft: GroupTopicBean? = null, topRight: GroupTopicBean? = null, bottomLeft: GroupTopicBean? = null, bottomRight: GroupTopicBean? = null){
        this.topLeft = topLeft
        this.topRight = topRight
        this.bottomLeft = bottomLeft
        this.bottomRight = bottomRight
    }
}
