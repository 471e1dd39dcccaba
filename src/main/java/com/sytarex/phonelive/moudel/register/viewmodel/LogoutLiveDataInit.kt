/*
 * Factory lambda: each call returns a new MutableLiveData<Boolean> holding no value yet.
 */
package com.sytarex.phonelive.moudel.register.viewmodel

import androidx.lifecycle.MutableLiveData

val LOGOUT_LIVT_DATA_INIT: () -> MutableLiveData<Boolean> = {
    MutableLiveData()
}
