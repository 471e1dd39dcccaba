/*
 * Switches to the main dispatcher before calling sucFun with the user, so the callback runs on the
 * main thread.
 */
package com.sytarex.phonelive.moudel.register.viewmodel

import com.sytarex.phonelive.db.UserEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun phoneLoginSuccessNotify1(crossinline sucFun: (UserEntity) -> Unit, userEntity: UserEntity) {
    withContext(Dispatchers.Main) {
        sucFun(userEntity)
    }
}
