// Stand-in for the JVerification library's AuthPageEventListener: events of the one-tap sign-in page.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
