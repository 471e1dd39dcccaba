/*
 * Configures an image request to load the icon of the emote class at a fixed index in the list.
 */
package com.sytarex.phonelive.moudel.chat

import com.sytarex.phonelive.db.message.EmoteClassEntity
import app.imageloader.ImageRequestConfig

internal class EmoteIconConfigurator(
    private val emoteClassList: List<EmoteClassEntity>,
    private val position: Int
) : (ImageRequestConfig) -> Unit {
    override fun invoke(loadImg: ImageRequestConfig) {
        // A position outside the list throws IndexOutOfBoundsException.
        loadImg.model = emoteClassList[position].icon
    }
}
