// Stand-in for the Alipay face verification SDK's (com.alipay.face) ZIMResponse: the result code of
// a face check and, on success, the last camera frame.
package com.alipay.face.api;

public class ZIMResponse {
    /** 1000 = passed; 1001 = system error (what this stand-in answers); others per the SDK. */
    public int code;
    public String reason;
    public byte[] lastBitmap;
}
