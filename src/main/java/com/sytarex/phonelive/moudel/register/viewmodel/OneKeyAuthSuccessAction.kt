/*
 * Passes the authenticated user entity straight to the success callback, on the caller's thread.
 */
package com.sytarex.phonelive.moudel.register.viewmodel

import com.sytarex.phonelive.db.UserEntity

fun oneKeyAuthSuccessAction(sucFun: (UserEntity) -> Unit, entity: UserEntity){
    sucFun.invoke(entity)
}
