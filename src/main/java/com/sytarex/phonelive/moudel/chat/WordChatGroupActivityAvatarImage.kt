/*
 * Image-load callback that sets the request's model to this user's small avatar and its
 * placeholder to the shared default avatar drawable.
 */
package com.sytarex.phonelive.moudel.chat

import app.imageloader.ImageRequestConfig
import app.res.DrawableRes2
import com.sytarex.phonelive.moudel.personal.bean.PersonalInfo
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class WordChatGroupActivityAvatarImage(
    private val personal: PersonalInfo
) : Lambda<Unit>(1), Function1<ImageRequestConfig, Unit> {
    /**
     * Changes the passed config in place; avatar_small is read when invoke runs, not when the
     * object is built.
     */
    override fun invoke(loadImg: ImageRequestConfig) {
        loadImg.model = personal.avatar_small
        loadImg.placeholder = DrawableRes2.defaultAvatar
    }
}
