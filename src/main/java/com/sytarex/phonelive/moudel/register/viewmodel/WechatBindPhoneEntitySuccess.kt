/*
 * Hands the given user entity to the success callback on the main dispatcher and suspends until
 * the callback returns.
 */
package com.sytarex.phonelive.moudel.register.viewmodel

import com.sytarex.phonelive.db.UserEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun wechatBindPhoneEntitySuccess(sucFun: (UserEntity) -> Unit, entity: UserEntity) {
    return withContext(Dispatchers.Main) {
        sucFun.invoke(entity)
    }
}
