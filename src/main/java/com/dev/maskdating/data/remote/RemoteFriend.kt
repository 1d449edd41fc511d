/*
 * Models a member profile received from the server and adds display text derived from its raw
 * fields. The raw city and occupation values are stored under underscore names through
 * SerializedName, and the cityName and occupationName extension properties read them to produce
 * what is shown. howFarFromMeText turns the numeric distance into a short label, and isYearVip
 * checks the year membership against the current clock on every read. Many fields are typed Any,
 * so their contents are left uninterpreted here.
 */
package com.dev.maskdating.data.remote

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

val RemoteFriend.cityName: String
    get() {
        // Empty text and the value "0" both mean no city, and both yield the fixed text 保密
        // instead.
        return if (TextUtils.isEmpty(_cityName) || _cityName == "0") {
            "保密"
        } else {
            _cityName
        }
    }

val RemoteFriend.howFarFromMeText: String
    get() {
        // The units assume meters: 850.7 gives "850m", and 2500.0 gives "2km" because the division
        // is truncated. From 1000000 up the label is "999+km". Negative values take the first
        // branch, while NaN fails both tests and also gives "999+km".
        return if (this.howFarFromMe <= 1000.0) {
            (this.howFarFromMe).toInt().toString() + "m"
        } else if (this.howFarFromMe > 1000.0 && this.howFarFromMe < 1000000) {
            (this.howFarFromMe / 1000.0).toInt().toString() + "km"
        } else {
            "999+km"
        }
    }

val RemoteFriend.occupationName: String
    get() {
        // Both spellings, 其它 and 其他, are turned into an empty string; any other name passes
        // through unchanged.
        return if (_occupationName == "其它" || _occupationName == "其他") {
            ""
        } else {
            _occupationName
        }
    }

/**
 * isLike is the only var, so it alone can be changed in place after loading; every other field is
 * fixed.
 */
data class RemoteFriend(
        val age: Int, val albumVipFlag: Int, val authStatus: Int, val authStatusStr: Any,
        val avatarId: String, val birthday: Long,
        @SerializedName("cityName") val _cityName: String, val countryCode: String,
        val dimension: String, val forbiddenLoginFlag: Int, val forbiddenTalkExpirationTime: Long,
        val forbiddenTalkFlag: Int, val gender: Int, val godCertification: Int, val gradeType: Int,
        val gradeTypeStr: Any, val headImage: Any, val howFarFromMe: Double, val identityCard: Any,
        val inviteCode: Int, val inviteMemberType: Int, val inviteMemberTypeStr: Any,
        var isLike: Int, val jobAuthLogId: Any, val jobAuthStatus: Int, val latestActiveTime: Any,
        val loginFirstTime: Any, val longitude: String, val memberId: String, val memberTime: Any,
        val memberType: Int, val memberTypeStr: Any,
        val moveTag: Any, val nickName: String, val occupationId: Int,
        @SerializedName("occupationName") val _occupationName: String,
        val phone: String, val photoCount: Int, val pictureUrl: String?, val qq: String,
        val realAuthStatus: Int, val registrationTime: Long,
        val selfIntroduction: String, val signinStatus: Int, val stature: Int, val storeMemberId: String,
        val storeType: Int, val storeTypeStr: Any, val thresholdFlag: Int, val userName: Any,
        val vipExpirationTime: Long, val vipFlag: Int,
        val vipMemberXwsStatus: Int, val vipTime: Any, val vipType: Int, val vipTypeStr: Any,
        val vipYearTime: Long, val wechat: Any, val wechatId: String, val wechatUnionId: String,
        val weight: Int, val xdsWechatOpenId: String, val xwsWechatOpenId: String,
        val hasWechatId: Boolean)
    : Serializable {

    // vipYearTime is compared with the current epoch milliseconds, so the result can flip as time
    // passes without reloading.
    val isYearVip: Boolean
        get() = vipYearTime > Date().time
}
