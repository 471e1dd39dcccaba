/*
 * Each call hands back the fragment passed in at construction, unchanged.
 */
package com.sytarex.phonelive.moudel.chat

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ViewModelsFragmentProducer6(private val fragment: Fragment) : Lambda<Fragment>( 0), () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
