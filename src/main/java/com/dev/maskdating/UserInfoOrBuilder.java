package com.dev.maskdating;

/**
 * Read accessors for a user-info message and its builder. Every string field has a *Bytes twin
 * that returns its UTF-8 form. The flag and status fields, such as vipFlag, realAuthStatus,
 * forbiddenLoginFlag and godCertification, are ints rather than booleans, so this interface does
 * not limit them to two values. Callers should compare them against the values the data actually
 * uses, not treat any nonzero value as true. photoAlbum is a repeated field: getPhotoAlbum(index)
 * expects an index from 0 to getPhotoAlbumCount() - 1, and getPhotoAlbumList() returns the whole
 * sequence in order. Times and timestamps are longs; the rest of the numbers are ints. Some values
 * are stored independently with nothing here linking them: age and birthday, remainingTimes and
 * maxWechatTimes, and occupation and occupationId. For example, remainingTimes can read higher
 * than maxWechatTimes.
 */
public interface UserInfoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * @return The memberId.
     */
    String getMemberId();

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * @return The bytes for memberId.
     */
    com.google.protobuf.ByteString
    getMemberIdBytes();

    /**
     * <pre>
     * 用户手机号
     * </pre>
     *
     * @return The phone.
     */
    String getPhone();

    /**
     * <pre>
     * 用户手机号
     * </pre>
     *
     * @return The bytes for phone.
     */
    com.google.protobuf.ByteString
    getPhoneBytes();

    /**
     * <pre>
     * 用户性别
     * </pre>
     *
     * @return The gender.
     */
    int getGender();

    /**
     * <pre>
     * 用户生日
     * </pre>
     *
     * @return The birthday.
     */
    String getBirthday();

    /**
     * <pre>
     * 用户生日
     * </pre>
     *
     * @return The bytes for birthday.
     */
    com.google.protobuf.ByteString
    getBirthdayBytes();

    /**
     * <pre>
     * 用户头像id
     * </pre>
     *
     * @return The avatarId.
     */
    String getAvatarId();

    /**
     * <pre>
     * 用户头像id
     * </pre>
     *
     * @return The bytes for avatarId.
     */
    com.google.protobuf.ByteString
    getAvatarIdBytes();

    /**
     * <pre>
     * 是否开通了vip
     * </pre>
     *
     * @return The vipFlag.
     */
    int getVipFlag();

    /**
     * <pre>
     * 是否开通了年vip
     * </pre>
     *
     * @return The vipYearFlag.
     */
    int getVipYearFlag();

    /**
     * <pre>
     * 是否开通了相册vip
     * </pre>
     *
     * @return The albumVipFlag.
     */
    int getAlbumVipFlag();

    /**
     * <pre>
     * 是否真实认证
     * </pre>
     *
     * @return The realAuthStatus.
     */
    int getRealAuthStatus();

    /**
     * <pre>
     * 用户vip时间
     * </pre>
     *
     * @return The vipTime.
     */
    long getVipTime();

    /**
     * <pre>
     * 用户年vip时间
     * </pre>
     *
     * @return The vipYearTime.
     */
    long getVipYearTime();

    /**
     * <pre>
     * 用户会员时间
     * </pre>
     *
     * @return The memberTime.
     */
    long getMemberTime();

    /**
     * <pre>
     * 用户昵称
     * </pre>
     *
     * @return The nickName.
     */
    String getNickName();

    /**
     * <pre>
     * 用户昵称
     * </pre>
     *
     * @return The bytes for nickName.
     */
    com.google.protobuf.ByteString
    getNickNameBytes();

    /**
     * <pre>
     * 用户自我介绍
     * </pre>
     *
     * @return The selfIntroduction.
     */
    String getSelfIntroduction();

    /**
     * <pre>
     * 用户自我介绍
     * </pre>
     *
     * @return The bytes for selfIntroduction.
     */
    com.google.protobuf.ByteString
    getSelfIntroductionBytes();

    /**
     * <pre>
     * 用户相册
     * </pre>
     */
    java.util.List<AlbumItem>
    getPhotoAlbumList();

    /**
     * <pre>
     * 用户相册
     * </pre>
     */
    AlbumItem getPhotoAlbum(int index);

    /**
     * <pre>
     * 用户相册
     * </pre>
     */
    int getPhotoAlbumCount();

    /**
     * <pre>
     * 注册时间戳
     * </pre>
     *
     * @return The registrationTime.
     */
    long getRegistrationTime();

    /**
     * <pre>
     * 年龄
     * </pre>
     *
     * @return The age.
     */
    int getAge();

    /**
     * <pre>
     * 城市名
     * </pre>
     *
     * @return The cityName.
     */
    String getCityName();

    /**
     * <pre>
     * 城市名
     * </pre>
     *
     * @return The bytes for cityName.
     */
    com.google.protobuf.ByteString
    getCityNameBytes();

    /**
     * <pre>
     * 最大允许导流次数
     * </pre>
     *
     * @return The maxWechatTimes.
     */
    int getMaxWechatTimes();

    /**
     * <pre>
     * 剩余导流次数
     * </pre>
     *
     * @return The remainingTimes.
     */
    int getRemainingTimes();

    /**
     * <pre>
     * 微信号
     * </pre>
     *
     * @return The wechatId.
     */
    String getWechatId();

    /**
     * <pre>
     * 微信号
     * </pre>
     *
     * @return The bytes for wechatId.
     */
    com.google.protobuf.ByteString
    getWechatIdBytes();

    /**
     * <pre>
     * 阈值标识
     * </pre>
     *
     * @return The thresholdFlag.
     */
    int getThresholdFlag();

    /**
     * <pre>
     * 禁止登陆标志
     * </pre>
     *
     * @return The forbiddenLoginFlag.
     */
    int getForbiddenLoginFlag();

    /**
     * <pre>
     * 禁言标志
     * </pre>
     *
     * @return The forbiddenTalkFlag.
     */
    int getForbiddenTalkFlag();

    /**
     * <pre>
     * 禁言到期时间
     * </pre>
     *
     * @return The forbiddenTalkExpirationTime.
     */
    long getForbiddenTalkExpirationTime();

    /**
     * <pre>
     * 用户vip到期时间
     * </pre>
     *
     * @return The vipExpirationTime.
     */
    long getVipExpirationTime();

    /**
     * <pre>
     * 首次登录时间
     * </pre>
     *
     * @return The loginFirstTime.
     */
    long getLoginFirstTime();

    /**
     * <pre>
     * 身高
     * </pre>
     *
     * @return The stature.
     */
    int getStature();

    /**
     * <pre>
     * 体重
     * </pre>
     *
     * @return The weight.
     */
    int getWeight();

    /**
     * <pre>
     * 职业
     * </pre>
     *
     * @return The occupation.
     */
    String getOccupation();

    /**
     * <pre>
     * 职业
     * </pre>
     *
     * @return The bytes for occupation.
     */
    com.google.protobuf.ByteString
    getOccupationBytes();

    /**
     * <pre>
     * 职业id
     * </pre>
     *
     * @return The occupationId.
     */
    int getOccupationId();

    /**
     * <pre>
     * 职业认证状态
     * </pre>
     *
     * @return The jobAuthStatus.
     */
    int getJobAuthStatus();

    /**
     * <pre>
     * 职业认证log id
     * </pre>
     *
     * @return The jobAuthLogId.
     */
    String getJobAuthLogId();

    /**
     * <pre>
     * 职业认证log id
     * </pre>
     *
     * @return The bytes for jobAuthLogId.
     */
    com.google.protobuf.ByteString
    getJobAuthLogIdBytes();

    /**
     * <pre>
     * 神认证标志
     * </pre>
     *
     * @return The godCertification.
     */
    int getGodCertification();
}
