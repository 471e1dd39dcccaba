/*
 * Request body built on BaseRequest that carries the uid from UserManager.getUid2 and the device
 * model.
 */
package com.sytarex.phonelive.moudel.certification.bean

import app.chat.UserManager
import com.sytarex.phonelive.http.BaseRequest
import com.blankj.utilcode.util.DeviceUtils as DeviceInfo

class MobileUser : BaseRequest(){
    /**
     * Both values are read once, when the object is constructed.
     */
    var uid: String = UserManager.getUid2()
    var model = DeviceInfo.getModel()

}
