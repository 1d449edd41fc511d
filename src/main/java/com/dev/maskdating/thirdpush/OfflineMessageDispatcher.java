/*
 * Turns the "ext" extra of an offline-push intent into a ChatInfo for opening the right chat, and
 * returns null rather than throwing on a missing or bad extra.
 */
package com.dev.maskdating.thirdpush;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the chat an offline-push notification opens. The push's "ext" extra (passed on by
 * XiaomiMsgReceiver) is a JSON object {"id": chat id, "chatName": name, "type": 1 one-to-one or 2 group}.
 */
public class OfflineMessageDispatcher {
    private static final String TAG = OfflineMessageDispatcher.class.getSimpleName();

    /**
     * @return the chat named by the intent's "ext" extra, or null when it has none or it cannot be read
     */
    public static ChatInfo parseChatInfo(Intent intent) {
        String ext = intent.getStringExtra("ext");
        if (TextUtils.isEmpty(ext)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(ext);
            ChatInfo chatInfo = new ChatInfo();
            // getString throws when "id" is missing, so an ext without an id gives null. chatName
            // and type are optional, and a missing type becomes 1: {"id":"42"} gives a one-to-one
            // chat.
            chatInfo.setId(json.getString("id"));
            chatInfo.setChatName(json.optString("chatName"));
            chatInfo.setType(json.optInt("type", 1));
            return chatInfo;
        } catch (JSONException e) {
            // The raw ext is logged with the error, to show what could not be read.
            Log.w(TAG, "parseChatInfo: unreadable ext " + ext, e);
            return null;
        }
    }
}
