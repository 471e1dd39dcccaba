// Stand-in for the MobTech FlyVerify SDK's (cn.fly.verify) VerifyResult: the operator tokens of a
// granted one-click sign-in. This stand-in never grants one, so nothing creates it.
package cn.fly.verify.datatype;

public class VerifyResult {
    private String opToken;
    private String token;
    private String operator;

    public String getOpToken() {
        return opToken;
    }

    public String getToken() {
        return token;
    }

    public String getOperator() {
        return operator;
    }
}
