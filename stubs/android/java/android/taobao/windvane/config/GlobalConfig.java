// Stand-in for the WindVane library's GlobalConfig: holds the application context, set by the app
// when it starts its libraries (MyApplication.init).
package android.taobao.windvane.config;

import android.content.Context;

public class GlobalConfig {
    public static Context context;
}
