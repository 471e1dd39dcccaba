/*
 * Supplies an image request with the icon URL of one emote class, chosen by its position in a
 * shared list holder.
 */
package com.sytarex.phonelive.moudel.chat

import app.imageloader.ImageRequestConfig
import com.sytarex.phonelive.db.message.EmoteClassEntity
import kotlin.jvm.internal.Ref

private class EmoteIconLoader(
    private val emoteClass: Ref.ObjectRef<List<EmoteClassEntity>>,
    private val position: Int,
) : (ImageRequestConfig) -> Unit {

    override fun invoke(loadImg: ImageRequestConfig) {
        // The element is read when the request is configured, so the latest assigned list is used,
        // and an out-of-range position throws.
        loadImg.url(emoteClass.element[position].icon)
    }
}
