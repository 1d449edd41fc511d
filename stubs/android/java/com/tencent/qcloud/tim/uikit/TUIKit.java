// Stand-in for the Tencent IM UI kit's TUIKit entry: init, login (makes the user current in the in-process
// IM of V2TIMManager) and the IMEventListeners, which hear of every message delivered to the current user.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIKit {
    private static Context appContext;
    private static TUIKitConfigs configs = new TUIKitConfigs();
    private static final List<IMEventListener> listeners = new CopyOnWriteArrayList<>();

    static {
        V2TIMManager.getInstance().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                for (IMEventListener l : listeners) l.onNewMessage(msg);
            }
        });
    }

    /** The app id names a server-side IM app; the in-process IM has none. */
    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        appContext = context.getApplicationContext();
        TUIKit.configs = configs;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static TUIKitConfigs getConfigs() {
        return configs;
    }

    public static void login(String userId, String userSig, IUIKitCallBack callBack) {
        // userSig is ignored and this login always succeeds, calling back before it returns; a
        // real login authenticates with the user signature and can fail through onError.
        V2TIMManager.getInstance().login(userId);
        callBack.onSuccess(null);
    }

    public static void addIMEventListener(IMEventListener listener) {
        listeners.add(listener);
    }

    public static void removeIMEventListener(IMEventListener listener) {
        listeners.remove(listener);
    }
}
