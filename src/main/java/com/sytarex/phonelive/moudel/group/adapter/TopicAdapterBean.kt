/*
 * Plain mutable topic holder whose title, count and image default to empty or zero.
 */
package com.sytarex.phonelive.moudel.group.adapter

class TopicAdapterBean {
    var title: String = ""
    var contentCount: Int = 0
    var img: String = ""
}
