package com.dev.maskdating.data.remote

import android.text.TextUtils

//新用户未进行验证
const val AUTH_NOT = 0

//用户已经进行验证，等待女生审核
const val AUTH_ING = 1

//已验证，女方已审核通过
const val AUTH_PASS = 2

//已验证，女方已审核不通过
const val AUTH_FAIL = 3


/** 女好友到达时间点限制，0 当前云端时间未达到规定时间，1 已达到规定时间可建立聊天关系*/
const val ThresholdFlagNotPass = 0
const val ThresholdFlagPass = 1

/** 是不是VIP */
const val VipFlagTrue = 1
const val VipFlagFalse = 0


/** 是否老司机 */
const val AlbumVipFlagTrue = 1

val RemoteUserInfo.cityName: String
    get() {
        // Shows 保密 when the city is null, empty or the placeholder "0".
        return if (!TextUtils.isEmpty(_cityName)&&_cityName !="0") {
            _cityName
        } else {
            "保密"
        }
    }

val RemoteUserInfo.occupationFormat: String
    get() {
        // Both spellings of "other", 其它 and 其他, are hidden as an empty string.
        return if (_occupationFormat == "其它" || _occupationFormat == "其他") {
            ""
        } else {
            _occupationFormat
        }
    }
