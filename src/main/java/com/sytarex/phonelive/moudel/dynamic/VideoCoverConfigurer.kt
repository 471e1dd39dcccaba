/*
 * Points a cover image request at the URL currently held in the shared Ref, read at apply time.
 */
package com.sytarex.phonelive.moudel.dynamic

import app.imageloader.ImageRequestConfig
import kotlin.jvm.internal.Ref

internal class VideoCoverConfigurer(
    private val url: Ref.ObjectRef<String>
) : (ImageRequestConfig) -> Unit {

    override fun invoke(config: ImageRequestConfig) {
        config.model = url.element
    }
}
