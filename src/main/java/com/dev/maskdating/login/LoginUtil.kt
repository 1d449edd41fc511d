package com.dev.maskdating.login

import com.dev.maskdating.AlbumItem
import com.dev.maskdating.UserInfo
import com.dev.maskdating.data.remote.RemoteUserInfo
import com.dev.maskdating.data.remote.getCityName
import com.dev.maskdating.data.remote.getOccupationFormat
import com.dev.maskdating.utils.getToDateString
import java.util.Date

/**
 * Any exception during mapping returns UserInfo.getDefaultInstance(), so callers get an empty
 * profile rather than a crash.
 */
fun remoteUserInfo2LocalUserInfo(data: RemoteUserInfo): UserInfo {
    try {
        val albumList = data.photoAlbum.map {
            AlbumItem.newBuilder().apply {
                // Protobuf builder setters throw on null, so nullable remote fields fall back to
                // "" or 0.
                mediaLibraryId = it.mediaLibraryId ?: ""
                mediaType = it.mediaType ?: 0
                pictureAuditType = it.pictureAuditType ?: 0
                pictureUrl = it.pictureUrl ?: ""
                videoAuditType = it.videoAuditType ?: 0
                videoUrl = it.videoUrl ?: ""
                realAuthenticationFlag = it.realAuthenticationFlag ?: 0
                id = it.id
            }.build()
        }
        return UserInfo.newBuilder().apply {
            avatarId = data.avatar_id
            // Birthday is epoch milliseconds. Zero or a negative value gives an empty string.
            birthday = if ((data.birthday) > 0) (Date(data.birthday!!).getToDateString()) else ""
            age = data.age
            nickName = data.nickName ?: ""
            forbiddenLoginFlag = data.forbiddenLoginFlag
            forbiddenTalkExpirationTime = data.forbiddenTalkExpirationTime
            forbiddenTalkFlag = data.forbiddenTalkFlag
            gender = data.gender
            jobAuthLogId = data.jobAuthLogId ?: ""
            jobAuthStatus = data.jobAuthStatus
            loginFirstTime = data.loginFirstTime
            memberTime = data.memberTime
            occupationId = data.occupation_id
            occupation = data.getOccupationFormat() ?: ""
            realAuthStatus = data.realAuthStatus
            registrationTime = data.registrationTime
            selfIntroduction = data.selfIntroduction
            stature = data.stature
            vipExpirationTime = data.vipExpirationTime
            vipFlag = data.vipFlag
            vipTime = data.vipTime
            vipYearTime = data.vipYearTime
            vipYearFlag = data.vipYearFlag ?: 0
            wechatId = data.wechatId ?: ""
            weight = data.weight
            thresholdFlag = data.thresholdFlag
            // Clearing first leaves the album list holding exactly the mapped items.
            clearPhotoAlbum()
            addAllPhotoAlbum(albumList)
            albumVipFlag = data.albumVipFlag ?: 0
            cityName = data.getCityName() ?: ""
            memberId = data.memberId
            godCertification = data.godCertification ?: 0
            maxWechatTimes = data.maxWechatTimes
            remainingTimes = data.remainingTimes
            phone=data.phone
        }.build()
    } catch (e: Exception) {
        // A null reaching any setter without a fallback also ends up here, and the whole profile
        // is dropped.
        e.printStackTrace()
        return UserInfo.getDefaultInstance()
    }
}
