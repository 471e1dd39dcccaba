/*
 * Acts as an image-request configurator that points the request at the icon of the emote class at
 * a fixed position.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.db.message.EmoteClassEntity
import app.imageloader.ImageRequestConfig
import kotlin.jvm.internal.Ref

// WordChatRoomActivity.kt: initViewPager 中按 position 加载分类图标

class EmoteIconLoader(
    private val emoteClass: Ref.ObjectRef<List<EmoteClassEntity>>,
    private val position: Int
) : (ImageRequestConfig) -> Unit {
    /**
     * The list is read through the shared Ref when invoked, not when constructed, so later
     * reassignment is seen; a position past the current list size throws.
     */
    override fun invoke(loadImg: ImageRequestConfig) {
        loadImg.model(emoteClass.element[position].icon)
    }
}
