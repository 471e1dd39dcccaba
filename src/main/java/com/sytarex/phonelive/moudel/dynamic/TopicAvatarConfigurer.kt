/*
 * Sets an image request to the bean's small user avatar with the shared placeholder drawable,
 * reading the bean at apply time.
 */
package com.sytarex.phonelive.moudel.dynamic

import com.sytarex.phonelive.moudel.friend.bean.DynamicBean
import app.imageloader.ImageRequestConfig
import app.res.DrawableRes2

internal class TopicAvatarConfigurer(
    private val bean: DynamicBean
) : (ImageRequestConfig) -> Unit {

    override fun invoke(config: ImageRequestConfig) {
        config.model = bean.user_info.avatar_small
        config.placeholder = DrawableRes2.avatarPlaceholder
    }
}
