// Stand-in for the Tencent IM UI kit's IUIKitCallBack: result callback of the kit's calls.
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
