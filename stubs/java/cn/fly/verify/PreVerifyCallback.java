// Stand-in for the MobTech FlyVerify SDK's (cn.fly.verify) PreVerifyCallback.
package cn.fly.verify;

import cn.fly.verify.common.exception.VerifyException;

public interface PreVerifyCallback {
    void onComplete(Void data);

    void onFailure(VerifyException e);
}
