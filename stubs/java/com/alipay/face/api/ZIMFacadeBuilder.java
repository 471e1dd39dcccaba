// Stand-in for the Alipay face verification SDK's (com.alipay.face) ZIMFacadeBuilder; see ZIMFacade.
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacadeBuilder {
    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
