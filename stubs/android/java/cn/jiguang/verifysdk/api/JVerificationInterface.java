// Stand-in for the JVerification library's JVerificationInterface (one-tap sign-in through the phone
// carrier). There is no carrier sign-in service here: one-tap sign-in is never available, and an
// attempt ends with a failure code, so callers fall back to their other sign-in.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    /** Failure code reported by loginAuth: no carrier sign-in service. */
    private static final int CODE_NO_SERVICE = 6001;

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    /**
     * The config is dropped here, whereas the library applies it to the sign-in page it shows.
     */
    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        listener.onResult(CODE_NO_SERVICE, "no carrier sign-in service", "");
    }

    /** No sign-in page is ever opened, so there is none to close. */
    public static void dismissLoginAuthActivity() {
    }
}
