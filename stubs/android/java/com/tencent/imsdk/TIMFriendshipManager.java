// Stand-in for the Tencent IM SDK's TIMFriendshipManager (v1): writes the current user's profile in the
// in-process store of V2TIMManager.
package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.util.HashMap;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    /** Keys "Tag_Profile_IM_Nick" (nick name) and "Tag_Profile_IM_Image" (avatar url). */
    public void modifySelfProfile(HashMap<String, Object> profile, TIMCallBack callBack) {
        V2TIMUserFullInfo self = V2TIMManager.getInstance().getUserInfo(V2TIMManager.getInstance().getLoginUser());
        if (self == null) {
            callBack.onError(6014, "not logged in");
            return;
        }
        // Only the nick and avatar keys are applied, and other keys are dropped; the real call
        // also writes fields such as gender.
        if (profile.containsKey("Tag_Profile_IM_Nick")) self.setNickName(String.valueOf(profile.get("Tag_Profile_IM_Nick")));
        if (profile.containsKey("Tag_Profile_IM_Image")) self.setFaceUrl(String.valueOf(profile.get("Tag_Profile_IM_Image")));
        callBack.onSuccess();
    }
}
