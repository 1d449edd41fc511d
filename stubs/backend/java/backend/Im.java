// Stand-in for what the app's server sends through the IM service: custom messages from its service accounts
// to a member. Beside the app, in its process, they go through the IM stand-in and arrive on the app's main
// thread as the IM SDK delivers them; run alone, the backend prints them on its console.
package backend;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;

interface Im {
    /** The IM user ids of the service accounts: customer service (and operator notices), and system pushes. */
    String SERVICE = "service001", PUSH = "service002";

    void send(String from, String to, String json);

    Im CONSOLE = (from, to, json) -> System.out.println("[IM] " + from + " -> " + to + ": " + json);

    Im IN_PROCESS = (from, to, json) -> new Handler(Looper.getMainLooper()).post(() -> {
        V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(json.getBytes(StandardCharsets.UTF_8));
        msg.setSender(from);
        V2TIMManager.getMessageManager().sendMessage(msg, to);
    });
}
