/*
 * Describes a user profile filled by Gson. The file also holds constants for its integer status
 * flags and two extension properties that turn the raw city and occupation fields into display
 * text. Fields marked with SerializedName keep their JSON keys while their Kotlin names differ.
 * The underscore-prefixed raw values are the inputs that cityName and occupationFormat read.
 */
package com.dev.maskdating.data.remote

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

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

/**
 * Falls back to "保密" when the raw city is null, empty or the literal string "0". For example, "0"
 * gives "保密", while any non-empty value other than "0" is returned unchanged.
 */
val RemoteUserInfo.cityName: String
    get() {
        return if (!TextUtils.isEmpty(_cityName)&&_cityName !="0") {
            // The !! cannot throw here, because TextUtils.isEmpty returned false, which rules out
            // null.
            _cityName!!
        } else {
            "保密"
        }
    }

/**
 * Both spellings, "其它" and "其他", map to an empty string, so a generic other-occupation label is
 * hidden from display.
 */
val RemoteUserInfo.occupationFormat: String
    get() {
        return if (_occupationFormat == "其它" || _occupationFormat == "其他") {
            ""
        } else {
            // A null raw value also yields an empty string, so callers always get a non-null
            // String.
            _occupationFormat ?: ""
        }
    }

/**
 * Gson matches JSON keys to these property names. Renaming a property that has no SerializedName
 * therefore changes which key it reads. The three annotated fields must keep their annotation
 * values to stay bound.
 */
data class RemoteUserInfo(
    val thresholdFlag: Int,
    val authStatus: Int,
    val authStatusStr: String,
    val authorizeCcmDeduction: Int,
    val autoAuthStatus: Int,
    @SerializedName("avatarId")
    val avatar_id: String,
    val avatarUrl: String,
    val birthday: Long,
    val ccmTransferChainActivate: Int,
    val ccpayId: Any,
    val ccpayVip: Int,
    val ccpayVipStr: String,
    val ccvActivate: Int,
    val countryCode: String,
    val createDate: Long,
    val credentialsSalt: String,
    val dayCcmLimit: Int,
    val dayCcvLimit: Int,
    val deleteFlag: Int,
    val forbiddenLoginFlag: Int,
    val forbiddenTalkExpirationTime: Long,
    val forbiddenTalkFlag: Int,
    val freezeDate: Any,
    val freezeReason: Any,
    val freezeType: Any,
    val gender: Int,
    val gradeType: Int,
    val gradeTypeStr: String,
    val hasDeposit: Int,
    val hasDepositStr: Any,
    val headImage: String,
    val hidePrestoredStatus: Int,
    val identityCard: String,
    val incId: Int,
    val inviteCode: Int,
    val inviteMemberType: Int,
    val inviteMemberTypeStr: String,
    val isBranchShop: Int,
    val isStore: Int,
    val jobAuthLogId: String?,
    val jobAuthStatus: Int,
    val levelStr: Any,
    val loginFirstTime: Long,
    val memberId: String,
    val memberTime: Long,
    @SerializedName("occupationId")
    val occupation_id: Int,
    @SerializedName("occupationFormat")
    val _occupationFormat: String?,
    val memberType: Int,
    val memberTypeStr: String,
    val moveTag: Any,
    val msgInfo: Any,
    val nickName: String?,
    val noteName: Any,
    val password: String,
    val payPassword: Any,
    val phone: String,
    val proxyMemberId: Any,
    val qq: String,
    val realAuthStatus: Int,
    val referrerMemberId: Any,
    val registrationTime: Long,
    val salt: Any,
    val selfIntroduction: String,
    val stature: Int,
    val signinStatus: Int,
    val source: Int,
    val storeMemberId: String,
    val storeType: Int,
    val storeTypeStr: String,
    val tempUrl: Any,
    val updateDate: Any,
    val userName: String,
    val vipExpirationTime: Long,
    val vipFlag: Int,
    val vipMemberXwsStatus: Int,
    val vipTime: Long,
    val vipType: Int,
    val vipTypeStr: String,
    val vipYearFlag: Int?,
    val vipYearTime: Long,
    val wechat: String,
    var wechatId: String?,
    val weight: Int,
    val wechatUnionId: String,
    val xdsWechatOpenId: String,
    val xwsWechatOpenId: String,
    val zhAuthStatus: Int,
    val zhTeamCount: Int,
    val photoAlbum: List<RemoteAlbumItem>,
    val albumVipFlag: Int?,
    val age: Int,
    @SerializedName("cityName")
    val _cityName: String?,
    val godCertification: Int?,
    val remainingTimes: Int,
    val maxWechatTimes: Int,
    var isLike: Int,
    val hasWechatId: Boolean
) {
    // True only when vipYearFlag is exactly 1. Null, 0 or any other value reads as false.
    val isYearVip: Boolean
        get() = vipYearFlag == 1
}
