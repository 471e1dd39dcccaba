// Stand-in for the MobTech FlyVerify SDK's (cn.fly.verify) VerifyException: a failed one-click
// sign-in step, with its code.
package cn.fly.verify.common.exception;

public class VerifyException extends Exception {
    private final int code;

    public VerifyException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
