// Stand-in for the Alibaba real-person verification library's RPVerify (face check against an ID).
// No verification service or camera check exists here, so a verification ends not passed; only a
// test may make the next one pass, through setNextResult.
package com.alibaba.security.realidentity;

import android.content.Context;

public class RPVerify {
    /** Whether the verification service is set up; nothing sets it up here. */
    public static boolean isInit;

    private static RPResult nextResult = RPResult.AUDIT_NOT;

    /** For tests only: the result the next start() reports. */
    public static void setNextResult(RPResult result) {
        nextResult = result;
    }

    public static void start(Context context, String token, RPConfig config, RPEventListener listener) {
        RPResult result = nextResult;
        nextResult = RPResult.AUDIT_NOT;
        listener.onFinish(result, String.valueOf(result.code), result.getMessage());
    }
}
