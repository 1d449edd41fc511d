// Stand-in for the Tencent IM SDK's TIMCallBack: result callback of the older (v1) profile calls.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
