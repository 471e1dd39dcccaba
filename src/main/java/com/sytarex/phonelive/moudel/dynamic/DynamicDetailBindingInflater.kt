/*
 * Inflates the dynamic detail screen's view binding from a given LayoutInflater; a stateless
 * singleton usable as a function value.
 */
package com.sytarex.phonelive.moudel.dynamic

import android.view.LayoutInflater
import app.binding.ActivityDynamicDetailBinding

internal object DynamicDetailBindingInflater : (LayoutInflater) -> ActivityDynamicDetailBinding {
    override fun invoke(inflater: LayoutInflater): ActivityDynamicDetailBinding {
        return ActivityDynamicDetailBinding.inflate(inflater)
    }
}
