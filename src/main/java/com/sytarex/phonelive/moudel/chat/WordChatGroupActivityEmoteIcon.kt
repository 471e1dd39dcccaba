/*
 * Image-load callback that sets the request's model to the icon of the emote class at a fixed
 * index in the given list.
 */
package com.sytarex.phonelive.moudel.chat

import app.imageloader.ImageRequestConfig
import com.sytarex.phonelive.db.message.EmoteClassEntity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class WordChatGroupActivityEmoteIcon(
    private val emoteClass: List<EmoteClassEntity>,
    private val position: Int
) : Lambda<Unit>(1), Function1<ImageRequestConfig, Unit> {
    override fun invoke(loadImg: ImageRequestConfig) {
        // The index lookup happens at invoke time; a position outside the list throws
        // IndexOutOfBoundsException.
        loadImg.model = emoteClass[position].icon
    }
}
