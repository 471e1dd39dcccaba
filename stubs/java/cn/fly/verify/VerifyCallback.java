// Stand-in for the MobTech FlyVerify SDK's (cn.fly.verify) VerifyCallback.
package cn.fly.verify;

import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.datatype.VerifyResult;

public interface VerifyCallback {
    void onOtherLogin();

    void onUserCanceled();

    void onFailure(VerifyException e);

    void onComplete(VerifyResult result);
}
