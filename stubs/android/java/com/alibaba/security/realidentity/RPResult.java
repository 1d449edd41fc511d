// Stand-in for the Alibaba real-person verification library's RPResult: the outcome of a verification.
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_PASS(1, "认证通过"),
    AUDIT_NOT(-1, "本机无法进行实人认证");

    final int code;
    private final String message;

    RPResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
