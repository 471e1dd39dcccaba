/*
 * Reports success only when a response exists and its init_token is non-empty. For example, a null
 * bean gives (false, null) and an empty token gives (false, "").
 */
package com.sytarex.phonelive.moudel.register.viewmodel

import com.sytarex.phonelive.moudel.register.bean.ResponseOneKeyInit

fun weLinkSdkInfoCallback(resultBean : ResponseOneKeyInit?, callBack: (Boolean, String?) -> Unit){
    callBack.invoke(resultBean != null && resultBean.init_token.isNotEmpty(), resultBean?.init_token)
}
