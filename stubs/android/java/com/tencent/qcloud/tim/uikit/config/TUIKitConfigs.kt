// Stand-in for the Tencent IM UI kit's configs (TUIKitConfigs, GeneralConfig, CustomFaceConfig): the settings
// the app hands to TUIKit.init; the in-process IM reads none of them.
package com.tencent.qcloud.tim.uikit.config

import com.tencent.imsdk.v2.V2TIMSDKConfig

class TUIKitConfigs {
    var generalConfig = GeneralConfig()
    var customFaceConfig = CustomFaceConfig()
    var sdkConfig = V2TIMSDKConfig()
}

class GeneralConfig {
    var isShowRead = false
    var appCacheDir = ""
    var isTestEnv = false
}

class CustomFaceConfig
