/*
 * Marks an app-wide Glide module for annotation processing, with default configuration.
 */
package com.sytarex.phonelive.imgloader

import com.bumptech.glide.module.AppGlideModule

@com.bumptech.glide.annotation.GlideModule
class MyGlideModule : AppGlideModule()
