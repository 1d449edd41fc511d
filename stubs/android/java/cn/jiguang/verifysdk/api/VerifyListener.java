// Stand-in for the JVerification library's VerifyListener: the result of a one-tap sign-in attempt.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
