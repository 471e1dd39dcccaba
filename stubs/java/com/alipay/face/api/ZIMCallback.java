// Stand-in for the Alipay face verification SDK's (com.alipay.face) ZIMCallback.
package com.alipay.face.api;

public interface ZIMCallback {
    /** Returns whether the SDK may close its page. */
    boolean response(ZIMResponse response);
}
