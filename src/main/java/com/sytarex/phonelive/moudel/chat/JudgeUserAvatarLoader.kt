/*
 * Configures an avatar image request from a shared PersonalInfo holder, showing the default avatar
 * drawable until the image loads.
 */
package com.sytarex.phonelive.moudel.chat

import app.imageloader.ImageRequestConfig
import res.AppDrawables
import com.sytarex.phonelive.moudel.personal.bean.PersonalInfo
import kotlin.jvm.internal.Ref

private class JudgeUserAvatarLoader(
    private val personal: Ref.ObjectRef<PersonalInfo>,
) : (ImageRequestConfig) -> Unit {

    override fun invoke(loadImg: ImageRequestConfig) {
        // Reads the holder at load time, so a PersonalInfo assigned to it later is still picked
        // up.
        loadImg.url(personal.element.avatar_small)
        loadImg.placeholder(AppDrawables.defaultAvatar)
    }
}
