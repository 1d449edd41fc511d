// Stand-in for the Alibaba real-person verification library's RPEventListener: told when a verification ends.
package com.alibaba.security.realidentity;

public abstract class RPEventListener {
    public abstract void onFinish(RPResult result, String code, String msg);
}
