/*
 * Delivers the given user entity to sucFun on the main dispatcher and keeps the caller suspended
 * until sucFun returns.
 */
package com.sytarex.phonelive.moudel.register.viewmodel

import com.sytarex.phonelive.db.UserEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun wechatBindPhoneUserSuccess(sucFun: (UserEntity) -> Unit, userEntity: UserEntity) {
    return withContext(Dispatchers.Main)  {
        sucFun.invoke(userEntity)
    }
}
