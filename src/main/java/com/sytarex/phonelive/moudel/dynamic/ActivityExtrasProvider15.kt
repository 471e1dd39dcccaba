/*
 * Supplies ViewModel creation extras on demand: the optional producer is called when present, and
 * a null producer falls back to the activity's default extras.
 */
package com.sytarex.phonelive.moudel.dynamic

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class ActivityExtrasProvider15(private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity) : () -> CreationExtras {

    public override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
