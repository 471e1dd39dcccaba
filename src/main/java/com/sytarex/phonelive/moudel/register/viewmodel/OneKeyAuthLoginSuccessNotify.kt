/*
 * Resumes on the main dispatcher and hands the user to sucFun; the caller stays suspended until
 * the callback returns.
 */
package com.sytarex.phonelive.moudel.register.viewmodel

import com.sytarex.phonelive.db.UserEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun oneKeyAuthLoginSuccessNotify(crossinline sucFun: (UserEntity) -> Unit, userEntity: UserEntity) {
    withContext(Dispatchers.Main) {
        sucFun(userEntity)
    }
}
