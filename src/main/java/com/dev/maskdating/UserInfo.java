package com.dev.maskdating;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Protobuf type {@code UserInfo}
 */
public  final class UserInfo extends
        GeneratedMessageLite<
                UserInfo, UserInfo.Builder> implements
        UserInfoOrBuilder {
  private UserInfo() {
    avatarId_ = "";
    jobAuthLogId_ = "";
    wechatId_ = "";
    selfIntroduction_ = "";
    birthday_ = "";
    nickName_ = "";
    photoAlbum_ = emptyProtobufList();
    occupation_ = "";
    cityName_ = "";
    memberId_ = "";
    phone_ = "";
  }
  public static final int AVATAR_ID_FIELD_NUMBER = 1;
  private String avatarId_;
  /**
   * <pre>
   * 头像ID
   * </pre>
   *
   * <code>string avatar_id = 1;</code>
   */
  @Override
  public String getAvatarId() {
    return avatarId_;
  }
  /**
   * <pre>
   * 头像ID
   * </pre>
   *
   * <code>string avatar_id = 1;</code>
   */
  @Override
  public ByteString
      getAvatarIdBytes() {
    return ByteString.copyFromUtf8(avatarId_);
  }
  /**
   * <pre>
   * 头像ID
   * </pre>
   *
   * <code>string avatar_id = 1;</code>
   */
  private void setAvatarId(
      String value) {
    Objects.requireNonNull(value);

    avatarId_ = value;
  }
  /**
   * <pre>
   * 头像ID
   * </pre>
   *
   * <code>string avatar_id = 1;</code>
   */
  private void clearAvatarId() {

    avatarId_ = getDefaultInstance().getAvatarId();
  }
  /**
   * <pre>
   * 头像ID
   * </pre>
   *
   * <code>string avatar_id = 1;</code>
   */
  private void setAvatarIdBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);

    avatarId_ = value.toStringUtf8();
  }

  public static final int GENDER_FIELD_NUMBER = 2;
  private int gender_;
  /**
   * <pre>
   * 性别
   * </pre>
   *
   * <code>int32 gender = 2;</code>
   */
  @Override
  public int getGender() {
    return gender_;
  }
  /**
   * <pre>
   * 性别
   * </pre>
   *
   * <code>int32 gender = 2;</code>
   */
  private void setGender(int value) {

    gender_ = value;
  }
  /**
   * <pre>
   * 性别
   * </pre>
   *
   * <code>int32 gender = 2;</code>
   */
  private void clearGender() {

    gender_ = 0;
  }

  public static final int REAL_AUTH_STATUS_FIELD_NUMBER = 3;
  private int realAuthStatus_;
  /**
   * <pre>
   * 真实认证状态
   * </pre>
   *
   * <code>int32 real_auth_status = 3;</code>
   */
  @Override
  public int getRealAuthStatus() {
    return realAuthStatus_;
  }
  /**
   * <pre>
   * 真实认证状态
   * </pre>
   *
   * <code>int32 real_auth_status = 3;</code>
   */
  private void setRealAuthStatus(int value) {

    realAuthStatus_ = value;
  }
  /**
   * <pre>
   * 真实认证状态
   * </pre>
   *
   * <code>int32 real_auth_status = 3;</code>
   */
  private void clearRealAuthStatus() {

    realAuthStatus_ = 0;
  }

  public static final int JOB_AUTH_STATUS_FIELD_NUMBER = 4;
  private int jobAuthStatus_;
  /**
   * <pre>
   * 工作认证状态
   * </pre>
   *
   * <code>int32 job_auth_status = 4;</code>
   */
  @Override
  public int getJobAuthStatus() {
    return jobAuthStatus_;
  }
  /**
   * <pre>
   * 工作认证状态
   * </pre>
   *
   * <code>int32 job_auth_status = 4;</code>
   */
  private void setJobAuthStatus(int value) {

    jobAuthStatus_ = value;
  }
  /**
   * <pre>
   * 工作认证状态
   * </pre>
   *
   * <code>int32 job_auth_status = 4;</code>
   */
  private void clearJobAuthStatus() {

    jobAuthStatus_ = 0;
  }

  public static final int JOB_AUTH_LOG_ID_FIELD_NUMBER = 5;
  private String jobAuthLogId_;
  /**
   * <pre>
   * 工作认证日志ID
   * </pre>
   *
   * <code>string job_auth_log_id = 5;</code>
   */
  @Override
  public String getJobAuthLogId() {
    return jobAuthLogId_;
  }
  /**
   * <pre>
   * 工作认证日志ID
   * </pre>
   *
   * <code>string job_auth_log_id = 5;</code>
   */
  @Override
  public ByteString
      getJobAuthLogIdBytes() {
    return ByteString.copyFromUtf8(jobAuthLogId_);
  }
  /**
   * <pre>
   * 工作认证日志ID
   * </pre>
   *
   * <code>string job_auth_log_id = 5;</code>
   */
  private void setJobAuthLogId(
      String value) {
    Objects.requireNonNull(value);

    jobAuthLogId_ = value;
  }
  /**
   * <pre>
   * 工作认证日志ID
   * </pre>
   *
   * <code>string job_auth_log_id = 5;</code>
   */
  private void clearJobAuthLogId() {

    jobAuthLogId_ = getDefaultInstance().getJobAuthLogId();
  }
  /**
   * <pre>
   * 工作认证日志ID
   * </pre>
   *
   * <code>string job_auth_log_id = 5;</code>
   */
  private void setJobAuthLogIdBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);

    jobAuthLogId_ = value.toStringUtf8();
  }

  public static final int WECHAT_ID_FIELD_NUMBER = 6;
  private String wechatId_;
  /**
   * <pre>
   * 微信ID
   * </pre>
   *
   * <code>string wechat_id = 6;</code>
   */
  @Override
  public String getWechatId() {
    return wechatId_;
  }
  /**
   * <pre>
   * 微信ID
   * </pre>
   *
   * <code>string wechat_id = 6;</code>
   */
  @Override
  public ByteString
      getWechatIdBytes() {
    return ByteString.copyFromUtf8(wechatId_);
  }
  /**
   * <pre>
   * 微信ID
   * </pre>
   *
   * <code>string wechat_id = 6;</code>
   */
  private void setWechatId(
      String value) {
    Objects.requireNonNull(value);

    wechatId_ = value;
  }
  /**
   * <pre>
   * 微信ID
   * </pre>
   *
   * <code>string wechat_id = 6;</code>
   */
  private void clearWechatId() {

    wechatId_ = getDefaultInstance().getWechatId();
  }
  /**
   * <pre>
   * 微信ID
   * </pre>
   *
   * <code>string wechat_id = 6;</code>
   */
  private void setWechatIdBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);

    wechatId_ = value.toStringUtf8();
  }

  public static final int SELF_INTRODUCTION_FIELD_NUMBER = 7;
  private String selfIntroduction_;
  /**
   * <pre>
   * 个人简介
   * </pre>
   *
   * <code>string self_introduction = 7;</code>
   */
  @Override
  public String getSelfIntroduction() {
    return selfIntroduction_;
  }
  /**
   * <pre>
   * 个人简介
   * </pre>
   *
   * <code>string self_introduction = 7;</code>
   */
  @Override
  public ByteString
      getSelfIntroductionBytes() {
    return ByteString.copyFromUtf8(selfIntroduction_);
  }
  /**
   * <pre>
   * 个人简介
   * </pre>
   *
   * <code>string self_introduction = 7;</code>
   */
  private void setSelfIntroduction(
      String value) {
    Objects.requireNonNull(value);

    selfIntroduction_ = value;
  }
  /**
   * <pre>
   * 个人简介
   * </pre>
   *
   * <code>string self_introduction = 7;</code>
   */
  private void clearSelfIntroduction() {

    selfIntroduction_ = getDefaultInstance().getSelfIntroduction();
  }
  /**
   * <pre>
   * 个人简介
   * </pre>
   *
   * <code>string self_introduction = 7;</code>
   */
  private void setSelfIntroductionBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);

    selfIntroduction_ = value.toStringUtf8();
  }

  public static final int REGISTRATION_TIME_FIELD_NUMBER = 8;
  private long registrationTime_;
  /**
   * <pre>
   * 注册时间
   * </pre>
   *
   * <code>int64 registration_time = 8;</code>
   */
  @Override
  public long getRegistrationTime() {
    return registrationTime_;
  }
  /**
   * <pre>
   * 注册时间
   * </pre>
   *
   * <code>int64 registration_time = 8;</code>
   */
  private void setRegistrationTime(long value) {

    registrationTime_ = value;
  }
  /**
   * <pre>
   * 注册时间
   * </pre>
   *
   * <code>int64 registration_time = 8;</code>
   */
  private void clearRegistrationTime() {

    registrationTime_ = 0L;
  }

  public static final int MEMBER_TIME_FIELD_NUMBER = 9;
  private long memberTime_;
  /**
   * <pre>
   * 会员时间
   * </pre>
   *
   * <code>int64 member_time = 9;</code>
   */
  @Override
  public long getMemberTime() {
    return memberTime_;
  }
  /**
   * <pre>
   * 会员时间
   * </pre>
   *
   * <code>int64 member_time = 9;</code>
   */
  private void setMemberTime(long value) {

    memberTime_ = value;
  }
  /**
   * <pre>
   * 会员时间
   * </pre>
   *
   * <code>int64 member_time = 9;</code>
   */
  private void clearMemberTime() {

    memberTime_ = 0L;
  }

  public static final int VIP_FLAG_FIELD_NUMBER = 10;
  private int vipFlag_;
  /**
   * <pre>
   * vip标志
   * </pre>
   *
   * <code>int32 vip_flag = 10;</code>
   */
  @Override
  public int getVipFlag() {
    return vipFlag_;
  }
  /**
   * <pre>
   * vip标志
   * </pre>
   *
   * <code>int32 vip_flag = 10;</code>
   */
  private void setVipFlag(int value) {

    vipFlag_ = value;
  }
  /**
   * <pre>
   * vip标志
   * </pre>
   *
   * <code>int32 vip_flag = 10;</code>
   */
  private void clearVipFlag() {

    vipFlag_ = 0;
  }

  public static final int VIP_TIME_FIELD_NUMBER = 11;
  private long vipTime_;
  /**
   * <pre>
   * 成为VIP用户时间
   * </pre>
   *
   * <code>int64 vip_time = 11;</code>
   */
  @Override
  public long getVipTime() {
    return vipTime_;
  }
  /**
   * <pre>
   * 成为VIP用户时间
   * </pre>
   *
   * <code>int64 vip_time = 11;</code>
   */
  private void setVipTime(long value) {

    vipTime_ = value;
  }
  /**
   * <pre>
   * 成为VIP用户时间
   * </pre>
   *
   * <code>int64 vip_time = 11;</code>
   */
  private void clearVipTime() {

    vipTime_ = 0L;
  }

  public static final int VIP_EXPIRATION_TIME_FIELD_NUMBER = 12;
  private long vipExpirationTime_;
  /**
   * <pre>
   * vip过期时间
   * </pre>
   *
   * <code>int64 vip_expiration_time = 12;</code>
   */
  @Override
  public long getVipExpirationTime() {
    return vipExpirationTime_;
  }
  /**
   * <pre>
   * vip过期时间
   * </pre>
   *
   * <code>int64 vip_expiration_time = 12;</code>
   */
  private void setVipExpirationTime(long value) {

    vipExpirationTime_ = value;
  }
  /**
   * <pre>
   * vip过期时间
   * </pre>
   *
   * <code>int64 vip_expiration_time = 12;</code>
   */
  private void clearVipExpirationTime() {

    vipExpirationTime_ = 0L;
  }

  public static final int LOGIN_FIRST_TIME_FIELD_NUMBER = 13;
  private long loginFirstTime_;
  /**
   * <pre>
   * 第一次登录时间
   * </pre>
   *
   * <code>int64 login_first_time = 13;</code>
   */
  @Override
  public long getLoginFirstTime() {
    return loginFirstTime_;
  }
  /**
   * <pre>
   * 第一次登录时间
   * </pre>
   *
   * <code>int64 login_first_time = 13;</code>
   */
  private void setLoginFirstTime(long value) {

    loginFirstTime_ = value;
  }
  /**
   * <pre>
   * 第一次登录时间
   * </pre>
   *
   * <code>int64 login_first_time = 13;</code>
   */
  private void clearLoginFirstTime() {

    loginFirstTime_ = 0L;
  }

  public static final int FORBIDDEN_LOGIN_FLAG_FIELD_NUMBER = 14;
  private int forbiddenLoginFlag_;
  /**
   * <pre>
   * 封禁登录标志
   * </pre>
   *
   * <code>int32 forbidden_login_flag = 14;</code>
   */
  @Override
  public int getForbiddenLoginFlag() {
    return forbiddenLoginFlag_;
  }
  /**
   * <pre>
   * 封禁登录标志
   * </pre>
   *
   * <code>int32 forbidden_login_flag = 14;</code>
   */
  private void setForbiddenLoginFlag(int value) {

    forbiddenLoginFlag_ = value;
  }
  /**
   * <pre>
   * 封禁登录标志
   * </pre>
   *
   * <code>int32 forbidden_login_flag = 14;</code>
   */
  private void clearForbiddenLoginFlag() {

    forbiddenLoginFlag_ = 0;
  }

  public static final int FORBIDDEN_TALK_FLAG_FIELD_NUMBER = 15;
  private int forbiddenTalkFlag_;
  /**
   * <pre>
   * 封禁说话标志
   * </pre>
   *
   * <code>int32 forbidden_talk_flag = 15;</code>
   */
  @Override
  public int getForbiddenTalkFlag() {
    return forbiddenTalkFlag_;
  }
  /**
   * <pre>
   * 封禁说话标志
   * </pre>
   *
   * <code>int32 forbidden_talk_flag = 15;</code>
   */
  private void setForbiddenTalkFlag(int value) {

    forbiddenTalkFlag_ = value;
  }
  /**
   * <pre>
   * 封禁说话标志
   * </pre>
   *
   * <code>int32 forbidden_talk_flag = 15;</code>
   */
  private void clearForbiddenTalkFlag() {

    forbiddenTalkFlag_ = 0;
  }

  public static final int FORBIDDEN_TALK_EXPIRATION_TIME_FIELD_NUMBER = 16;
  private long forbiddenTalkExpirationTime_;
  /**
   * <pre>
   * 封禁说话到期时间
   * </pre>
   *
   * <code>int64 forbidden_talk_expiration_time = 16;</code>
   */
  @Override
  public long getForbiddenTalkExpirationTime() {
    return forbiddenTalkExpirationTime_;
  }
  /**
   * <pre>
   * 封禁说话到期时间
   * </pre>
   *
   * <code>int64 forbidden_talk_expiration_time = 16;</code>
   */
  private void setForbiddenTalkExpirationTime(long value) {

    forbiddenTalkExpirationTime_ = value;
  }
  /**
   * <pre>
   * 封禁说话到期时间
   * </pre>
   *
   * <code>int64 forbidden_talk_expiration_time = 16;</code>
   */
  private void clearForbiddenTalkExpirationTime() {

    forbiddenTalkExpirationTime_ = 0L;
  }

  public static final int BIRTHDAY_FIELD_NUMBER = 17;
  private String birthday_;
  /**
   * <pre>
   * 出生日期
   * </pre>
   *
   * <code>string birthday = 17;</code>
   */
  @Override
  public String getBirthday() {
    return birthday_;
  }
  /**
   * <pre>
   * 出生日期
   * </pre>
   *
   * <code>string birthday = 17;</code>
   */
  @Override
  public ByteString
      getBirthdayBytes() {
    return ByteString.copyFromUtf8(birthday_);
  }
  /**
   * <pre>
   * 出生日期
   * </pre>
   *
   * <code>string birthday = 17;</code>
   */
  private void setBirthday(
      String value) {
    Objects.requireNonNull(value);

    birthday_ = value;
  }
  /**
   * <pre>
   * 出生日期
   * </pre>
   *
   * <code>string birthday = 17;</code>
   */
  private void clearBirthday() {

    birthday_ = getDefaultInstance().getBirthday();
  }
  /**
   * <pre>
   * 出生日期
   * </pre>
   *
   * <code>string birthday = 17;</code>
   */
  private void setBirthdayBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);

    birthday_ = value.toStringUtf8();
  }

  public static final int STATURE_FIELD_NUMBER = 18;
  private int stature_;
  /**
   * <pre>
   * 身高
   * </pre>
   *
   * <code>int32 stature = 18;</code>
   */
  @Override
  public int getStature() {
    return stature_;
  }
  /**
   * <pre>
   * 身高
   * </pre>
   *
   * <code>int32 stature = 18;</code>
   */
  private void setStature(int value) {

    stature_ = value;
  }
  /**
   * <pre>
   * 身高
   * </pre>
   *
   * <code>int32 stature = 18;</code>
   */
  private void clearStature() {

    stature_ = 0;
  }

  public static final int WEIGHT_FIELD_NUMBER = 19;
  private int weight_;
  /**
   * <pre>
   * 体重
   * </pre>
   *
   * <code>int32 weight = 19;</code>
   */
  @Override
  public int getWeight() {
    return weight_;
  }
  /**
   * <pre>
   * 体重
   * </pre>
   *
   * <code>int32 weight = 19;</code>
   */
  private void setWeight(int value) {

    weight_ = value;
  }
  /**
   * <pre>
   * 体重
   * </pre>
   *
   * <code>int32 weight = 19;</code>
   */
  private void clearWeight() {

    weight_ = 0;
  }

  public static final int OCCUPATION_ID_FIELD_NUMBER = 20;
  private int occupationId_;
  /**
   * <pre>
   * 职业id
   * </pre>
   *
   * <code>int32 occupation_id = 20;</code>
   */
  @Override
  public int getOccupationId() {
    return occupationId_;
  }
  /**
   * <pre>
   * 职业id
   * </pre>
   *
   * <code>int32 occupation_id = 20;</code>
   */
  private void setOccupationId(int value) {

    occupationId_ = value;
  }
  /**
   * <pre>
   * 职业id
   * </pre>
   *
   * <code>int32 occupation_id = 20;</code>
   */
  private void clearOccupationId() {

    occupationId_ = 0;
  }

  public static final int NICKNAME_FIELD_NUMBER = 21;
  private String nickName_;
  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * <code>string nick_name = 21;</code>
   */
  @Override
  public String getNickName() {
    return nickName_;
  }
  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * <code>string nick_name = 21;</code>
   */
  @Override
  public ByteString
      getNickNameBytes() {
    return ByteString.copyFromUtf8(nickName_);
  }
  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * <code>string nick_name = 21;</code>
   */
  private void setNickName(
      String value) {
    Objects.requireNonNull(value);

    nickName_ = value;
  }
  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * <code>string nick_name = 21;</code>
   */
  private void clearNickName() {

    nickName_ = getDefaultInstance().getNickName();
  }
  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * <code>string nick_name = 21;</code>
   */
  private void setNickNameBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);

    nickName_ = value.toStringUtf8();
  }

  public static final int THRESHOLDFLAG_FIELD_NUMBER = 22;
  private int thresholdFlag_;
  /**
   * <pre>
   * 打赏阈值标识
   * </pre>
   *
   * <code>int32 thresholdFlag = 22;</code>
   */
  @Override
  public int getThresholdFlag() {
    return thresholdFlag_;
  }
  /**
   * <pre>
   * 打赏阈值标识
   * </pre>
   *
   * <code>int32 thresholdFlag = 22;</code>
   */
  private void setThresholdFlag(int value) {

    thresholdFlag_ = value;
  }
  /**
   * <pre>
   * 打赏阈值标识
   * </pre>
   *
   * <code>int32 thresholdFlag = 22;</code>
   */
  private void clearThresholdFlag() {

    thresholdFlag_ = 0;
  }

  public static final int AGE_FIELD_NUMBER = 23;
  private int age_;
  /**
   * <pre>
   * 年龄
   * </pre>
   *
   * <code>int32 age = 23;</code>
   */
  @Override
  public int getAge() {
    return age_;
  }
  /**
   * <pre>
   * 年龄
   * </pre>
   *
   * <code>int32 age = 23;</code>
   */
  private void setAge(int value) {

    age_ = value;
  }
  /**
   * <pre>
   * 年龄
   * </pre>
   *
   * <code>int32 age = 23;</code>
   */
  private void clearAge() {

    age_ = 0;
  }

  public static final int PHOTOALBUM_FIELD_NUMBER = 24;
  private Internal.ProtobufList<AlbumItem> photoAlbum_;
  /**
   * <pre>
   * 相册
   * </pre>
   *
   * <code>repeated AlbumItem photoAlbum = 24;</code>
   */
  @Override
  public List<AlbumItem> getPhotoAlbumList() {
    return photoAlbum_;
  }
  /**
   * <pre>
   * 相册
   * </pre>
   *
   * <code>repeated AlbumItem photoAlbum = 24;</code>
   */
  public List<? extends AlbumItemOrBuilder>
      getPhotoAlbumOrBuilderList() {
    return photoAlbum_;
  }
  /**
   * <pre>
   * 相册
   * </pre>
   *
   * <code>repeated AlbumItem photoAlbum = 24;</code>
   */
  @Override
  public int getPhotoAlbumCount() {
    return photoAlbum_.size();
  }
  /**
   * <pre>
   * 相册
   * </pre>
   *
   * <code>repeated AlbumItem photoAlbum = 24;</code>
   */
  @Override
  public AlbumItem getPhotoAlbum(int index) {
    return photoAlbum_.get(index);
  }
  /**
   * <pre>
   * 相册
   * </pre>
   *
   * <code>repeated AlbumItem photoAlbum = 24;</code>
   */
  public AlbumItemOrBuilder getPhotoAlbumOrBuilder(
      int index) {
    return photoAlbum_.get(index);
  }
  private void ensurePhotoAlbumIsMutable() {
    if (!photoAlbum_.isModifiable()) {
      photoAlbum_ =
          GeneratedMessageLite.mutableCopy(photoAlbum_);
  }
  }
  /**
   * <pre>
   * 相册
   * </pre>
   *
   * <code>repeated AlbumItem photoAlbum = 24;</code>
   */
  private void setPhotoAlbum(
      int index, AlbumItem value) {
    Objects.requireNonNull(value);
    ensurePhotoAlbumIsMutable();
    photoAlbum_.set(index, value);
  }
  /**
   * <pre>
   * 相册
   * </pre>
   *
   * <code>repeated AlbumItem photoAlbum = 24;</code>
   */
  private void setPhotoAlbum(
      int index, AlbumItem.Builder builderForValue) {
    ensurePhotoAlbumIsMutable();
    photoAlbum_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   * 相册
   * </pre>
   *
   * <code>repeated AlbumItem photoAlbum = 24;</code>
   */
  private void addPhotoAlbum(AlbumItem value) {
    Objects.requireNonNull(value);
    ensurePhotoAlbumIsMutable();
    photoAlbum_.add(value);
  }
  /**
   * <pre>
   * 相册
   * </pre>
   *
   * <code>repeated AlbumItem photoAlbum = 24;</code>
   */
  private void addPhotoAlbum(
      int index, AlbumItem value) {
    Objects.requireNonNull(value);
    ensurePhotoAlbumIsMutable();
    photoAlbum_.add(index, value);
  }
  /**
   * <pre>
   * 相册
   * </pre>
   *
   * <code>repeated AlbumItem photoAlbum = 24;</code>
   */
  private void addPhotoAlbum(
      AlbumItem.Builder builderForValue) {
    ensurePhotoAlbumIsMutable();
    photoAlbum_.add(builderForValue.build());
  }
  /**
   * <pre>
   * 相册
   * </pre>
   *
   * <code>repeated AlbumItem photoAlbum = 24;</code>
   */
  private void addPhotoAlbum(
      int index, AlbumItem.Builder builderForValue) {
    ensurePhotoAlbumIsMutable();
    photoAlbum_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   * 相册
   * </pre>
   *
   * <code>repeated AlbumItem photoAlbum = 24;</code>
   */
  private void addAllPhotoAlbum(
      Iterable<? extends AlbumItem> values) {
    ensurePhotoAlbumIsMutable();
    AbstractMessageLite.addAll(
        values, photoAlbum_);
  }
  /**
   * <pre>
   * 相册
   * </pre>
   *
   * <code>repeated AlbumItem photoAlbum = 24;</code>
   */
  private void clearPhotoAlbum() {
    photoAlbum_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 相册
   * </pre>
   *
   * <code>repeated AlbumItem photoAlbum = 24;</code>
   */
  private void removePhotoAlbum(int index) {
    ensurePhotoAlbumIsMutable();
    photoAlbum_.remove(index);
  }

  public static final int ALBUMVIPFLAG_FIELD_NUMBER = 25;
  private int albumVipFlag_;
  /**
   * <pre>
   * 相册是否需要VIP标志
   * </pre>
   *
   * <code>int32 albumVipFlag = 25;</code>
   */
  @Override
  public int getAlbumVipFlag() {
    return albumVipFlag_;
  }
  /**
   * <pre>
   * 相册是否需要VIP标志
   * </pre>
   *
   * <code>int32 albumVipFlag = 25;</code>
   */
  private void setAlbumVipFlag(int value) {

    albumVipFlag_ = value;
  }
  /**
   * <pre>
   * 相册是否需要VIP标志
   * </pre>
   *
   * <code>int32 albumVipFlag = 25;</code>
   */
  private void clearAlbumVipFlag() {

    albumVipFlag_ = 0;
  }

  public static final int OCCUPATION_FIELD_NUMBER = 26;
  private String occupation_;
  /**
   * <pre>
   * 职业
   * </pre>
   *
   * <code>string occupation = 26;</code>
   */
  @Override
  public String getOccupation() {
    return occupation_;
  }
  /**
   * <pre>
   * 职业
   * </pre>
   *
   * <code>string occupation = 26;</code>
   */
  @Override
  public ByteString
      getOccupationBytes() {
    return ByteString.copyFromUtf8(occupation_);
  }
  /**
   * <pre>
   * 职业
   * </pre>
   *
   * <code>string occupation = 26;</code>
   */
  private void setOccupation(
      String value) {
    Objects.requireNonNull(value);

    occupation_ = value;
  }
  /**
   * <pre>
   * 职业
   * </pre>
   *
   * <code>string occupation = 26;</code>
   */
  private void clearOccupation() {

    occupation_ = getDefaultInstance().getOccupation();
  }
  /**
   * <pre>
   * 职业
   * </pre>
   *
   * <code>string occupation = 26;</code>
   */
  private void setOccupationBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);

    occupation_ = value.toStringUtf8();
  }

  public static final int CITYNAME_FIELD_NUMBER = 27;
  private String cityName_;
  /**
   * <pre>
   * 城市名称
   * </pre>
   *
   * <code>string cityName = 27;</code>
   */
  @Override
  public String getCityName() {
    return cityName_;
  }
  /**
   * <pre>
   * 城市名称
   * </pre>
   *
   * <code>string cityName = 27;</code>
   */
  @Override
  public ByteString
      getCityNameBytes() {
    return ByteString.copyFromUtf8(cityName_);
  }
  /**
   * <pre>
   * 城市名称
   * </pre>
   *
   * <code>string cityName = 27;</code>
   */
  private void setCityName(
      String value) {
    Objects.requireNonNull(value);

    cityName_ = value;
  }
  /**
   * <pre>
   * 城市名称
   * </pre>
   *
   * <code>string cityName = 27;</code>
   */
  private void clearCityName() {

    cityName_ = getDefaultInstance().getCityName();
  }
  /**
   * <pre>
   * 城市名称
   * </pre>
   *
   * <code>string cityName = 27;</code>
   */
  private void setCityNameBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);

    cityName_ = value.toStringUtf8();
  }

  public static final int VIPYEARFLAG_FIELD_NUMBER = 28;
  private int vipYearFlag_;
  /**
   * <pre>
   * 年会员是否购买
   * </pre>
   *
   * <code>int32 vipYearFlag = 28;</code>
   */
  @Override
  public int getVipYearFlag() {
    return vipYearFlag_;
  }
  /**
   * <pre>
   * 年会员是否购买
   * </pre>
   *
   * <code>int32 vipYearFlag = 28;</code>
   */
  private void setVipYearFlag(int value) {

    vipYearFlag_ = value;
  }
  /**
   * <pre>
   * 年会员是否购买
   * </pre>
   *
   * <code>int32 vipYearFlag = 28;</code>
   */
  private void clearVipYearFlag() {

    vipYearFlag_ = 0;
  }

  public static final int MEMBERID_FIELD_NUMBER = 29;
  private String memberId_;
  /**
   * <pre>
   * 会员号
   * </pre>
   *
   * <code>string memberId = 29;</code>
   */
  @Override
  public String getMemberId() {
    return memberId_;
  }
  /**
   * <pre>
   * 会员号
   * </pre>
   *
   * <code>string memberId = 29;</code>
   */
  @Override
  public ByteString
      getMemberIdBytes() {
    return ByteString.copyFromUtf8(memberId_);
  }
  /**
   * <pre>
   * 会员号
   * </pre>
   *
   * <code>string memberId = 29;</code>
   */
  private void setMemberId(
      String value) {
    Objects.requireNonNull(value);

    memberId_ = value;
  }
  /**
   * <pre>
   * 会员号
   * </pre>
   *
   * <code>string memberId = 29;</code>
   */
  private void clearMemberId() {

    memberId_ = getDefaultInstance().getMemberId();
  }
  /**
   * <pre>
   * 会员号
   * </pre>
   *
   * <code>string memberId = 29;</code>
   */
  private void setMemberIdBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);

    memberId_ = value.toStringUtf8();
  }

  public static final int GODCERTIFICATION_FIELD_NUMBER = 30;
  private int godCertification_;
  /**
   * <pre>
   * 上帝认证
   * </pre>
   *
   * <code>int32 godCertification = 30;</code>
   */
  @Override
  public int getGodCertification() {
    return godCertification_;
  }
  /**
   * <pre>
   * 上帝认证
   * </pre>
   *
   * <code>int32 godCertification = 30;</code>
   */
  private void setGodCertification(int value) {

    godCertification_ = value;
  }
  /**
   * <pre>
   * 上帝认证
   * </pre>
   *
   * <code>int32 godCertification = 30;</code>
   */
  private void clearGodCertification() {

    godCertification_ = 0;
  }

  public static final int VIPYEARTIME_FIELD_NUMBER = 31;
  private long vipYearTime_;
  /**
   * <pre>
   * 年会员时间
   * </pre>
   *
   * <code>int64 vipYearTime = 31;</code>
   */
  @Override
  public long getVipYearTime() {
    return vipYearTime_;
  }
  /**
   * <pre>
   * 年会员时间
   * </pre>
   *
   * <code>int64 vipYearTime = 31;</code>
   */
  private void setVipYearTime(long value) {

    vipYearTime_ = value;
  }
  /**
   * <pre>
   * 年会员时间
   * </pre>
   *
   * <code>int64 vipYearTime = 31;</code>
   */
  private void clearVipYearTime() {

    vipYearTime_ = 0L;
  }

  public static final int REMAININGTIMES_FIELD_NUMBER = 32;
  private int remainingTimes_;
  /**
   * <pre>
   * 剩余次数
   * </pre>
   *
   * <code>int32 remainingTimes = 32;</code>
   */
  @Override
  public int getRemainingTimes() {
    return remainingTimes_;
  }
  /**
   * <pre>
   * 剩余次数
   * </pre>
   *
   * <code>int32 remainingTimes = 32;</code>
   */
  private void setRemainingTimes(int value) {

    remainingTimes_ = value;
  }
  /**
   * <pre>
   * 剩余次数
   * </pre>
   *
   * <code>int32 remainingTimes = 32;</code>
   */
  private void clearRemainingTimes() {

    remainingTimes_ = 0;
  }

  public static final int MAXWECHATTIMES_FIELD_NUMBER = 33;
  private int maxWechatTimes_;
  /**
   * <pre>
   * 加微信最大次数
   * </pre>
   *
   * <code>int32 maxWechatTimes = 33;</code>
   */
  @Override
  public int getMaxWechatTimes() {
    return maxWechatTimes_;
  }
  /**
   * <pre>
   * 加微信最大次数
   * </pre>
   *
   * <code>int32 maxWechatTimes = 33;</code>
   */
  private void setMaxWechatTimes(int value) {

    maxWechatTimes_ = value;
  }
  /**
   * <pre>
   * 加微信最大次数
   * </pre>
   *
   * <code>int32 maxWechatTimes = 33;</code>
   */
  private void clearMaxWechatTimes() {

    maxWechatTimes_ = 0;
  }

  public static final int PHONE_FIELD_NUMBER = 34;
  private String phone_;
  /**
   * <pre>
   * 手机号
   * </pre>
   *
   * <code>string phone = 34;</code>
   */
  @Override
  public String getPhone() {
    return phone_;
  }
  /**
   * <pre>
   * 手机号
   * </pre>
   *
   * <code>string phone = 34;</code>
   */
  @Override
  public ByteString
      getPhoneBytes() {
    return ByteString.copyFromUtf8(phone_);
  }
  /**
   * <pre>
   * 手机号
   * </pre>
   *
   * <code>string phone = 34;</code>
   */
  private void setPhone(
      String value) {
    Objects.requireNonNull(value);

    phone_ = value;
  }
  /**
   * <pre>
   * 手机号
   * </pre>
   *
   * <code>string phone = 34;</code>
   */
  private void clearPhone() {

    phone_ = getDefaultInstance().getPhone();
  }
  /**
   * <pre>
   * 手机号
   * </pre>
   *
   * <code>string phone = 34;</code>
   */
  private void setPhoneBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);

    phone_ = value.toStringUtf8();
  }

  public static UserInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserInfo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserInfo parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UserInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code UserInfo}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          UserInfo, Builder> implements
      UserInfoOrBuilder {
    // Construct using com.dev.maskdating.UserInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 头像ID
     * </pre>
     *
     * <code>string avatar_id = 1;</code>
     */
    @Override
    public String getAvatarId() {
      return instance.getAvatarId();
    }
    /**
     * <pre>
     * 头像ID
     * </pre>
     *
     * <code>string avatar_id = 1;</code>
     */
    @Override
    public ByteString
        getAvatarIdBytes() {
      return instance.getAvatarIdBytes();
    }
    /**
     * <pre>
     * 头像ID
     * </pre>
     *
     * <code>string avatar_id = 1;</code>
     */
    public Builder setAvatarId(
        String value) {
      copyOnWrite();
      instance.setAvatarId(value);
      return this;
    }
    /**
     * <pre>
     * 头像ID
     * </pre>
     *
     * <code>string avatar_id = 1;</code>
     */
    public Builder clearAvatarId() {
      copyOnWrite();
      instance.clearAvatarId();
      return this;
    }
    /**
     * <pre>
     * 头像ID
     * </pre>
     *
     * <code>string avatar_id = 1;</code>
     */
    public Builder setAvatarIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAvatarIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * 性别
     * </pre>
     *
     * <code>int32 gender = 2;</code>
     */
    @Override
    public int getGender() {
      return instance.getGender();
    }
    /**
     * <pre>
     * 性别
     * </pre>
     *
     * <code>int32 gender = 2;</code>
     */
    public Builder setGender(int value) {
      copyOnWrite();
      instance.setGender(value);
      return this;
    }
    /**
     * <pre>
     * 性别
     * </pre>
     *
     * <code>int32 gender = 2;</code>
     */
    public Builder clearGender() {
      copyOnWrite();
      instance.clearGender();
      return this;
    }

    /**
     * <pre>
     * 真实认证状态
     * </pre>
     *
     * <code>int32 real_auth_status = 3;</code>
     */
    @Override
    public int getRealAuthStatus() {
      return instance.getRealAuthStatus();
    }
    /**
     * <pre>
     * 真实认证状态
     * </pre>
     *
     * <code>int32 real_auth_status = 3;</code>
     */
    public Builder setRealAuthStatus(int value) {
      copyOnWrite();
      instance.setRealAuthStatus(value);
      return this;
    }
    /**
     * <pre>
     * 真实认证状态
     * </pre>
     *
     * <code>int32 real_auth_status = 3;</code>
     */
    public Builder clearRealAuthStatus() {
      copyOnWrite();
      instance.clearRealAuthStatus();
      return this;
    }

    /**
     * <pre>
     * 工作认证状态
     * </pre>
     *
     * <code>int32 job_auth_status = 4;</code>
     */
    @Override
    public int getJobAuthStatus() {
      return instance.getJobAuthStatus();
    }
    /**
     * <pre>
     * 工作认证状态
     * </pre>
     *
     * <code>int32 job_auth_status = 4;</code>
     */
    public Builder setJobAuthStatus(int value) {
      copyOnWrite();
      instance.setJobAuthStatus(value);
      return this;
    }
    /**
     * <pre>
     * 工作认证状态
     * </pre>
     *
     * <code>int32 job_auth_status = 4;</code>
     */
    public Builder clearJobAuthStatus() {
      copyOnWrite();
      instance.clearJobAuthStatus();
      return this;
    }

    /**
     * <pre>
     * 工作认证日志ID
     * </pre>
     *
     * <code>string job_auth_log_id = 5;</code>
     */
    @Override
    public String getJobAuthLogId() {
      return instance.getJobAuthLogId();
    }
    /**
     * <pre>
     * 工作认证日志ID
     * </pre>
     *
     * <code>string job_auth_log_id = 5;</code>
     */
    @Override
    public ByteString
        getJobAuthLogIdBytes() {
      return instance.getJobAuthLogIdBytes();
    }
    /**
     * <pre>
     * 工作认证日志ID
     * </pre>
     *
     * <code>string job_auth_log_id = 5;</code>
     */
    public Builder setJobAuthLogId(
        String value) {
      copyOnWrite();
      instance.setJobAuthLogId(value);
      return this;
    }
    /**
     * <pre>
     * 工作认证日志ID
     * </pre>
     *
     * <code>string job_auth_log_id = 5;</code>
     */
    public Builder clearJobAuthLogId() {
      copyOnWrite();
      instance.clearJobAuthLogId();
      return this;
    }
    /**
     * <pre>
     * 工作认证日志ID
     * </pre>
     *
     * <code>string job_auth_log_id = 5;</code>
     */
    public Builder setJobAuthLogIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setJobAuthLogIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * 微信ID
     * </pre>
     *
     * <code>string wechat_id = 6;</code>
     */
    @Override
    public String getWechatId() {
      return instance.getWechatId();
    }
    /**
     * <pre>
     * 微信ID
     * </pre>
     *
     * <code>string wechat_id = 6;</code>
     */
    @Override
    public ByteString
        getWechatIdBytes() {
      return instance.getWechatIdBytes();
    }
    /**
     * <pre>
     * 微信ID
     * </pre>
     *
     * <code>string wechat_id = 6;</code>
     */
    public Builder setWechatId(
        String value) {
      copyOnWrite();
      instance.setWechatId(value);
      return this;
    }
    /**
     * <pre>
     * 微信ID
     * </pre>
     *
     * <code>string wechat_id = 6;</code>
     */
    public Builder clearWechatId() {
      copyOnWrite();
      instance.clearWechatId();
      return this;
    }
    /**
     * <pre>
     * 微信ID
     * </pre>
     *
     * <code>string wechat_id = 6;</code>
     */
    public Builder setWechatIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setWechatIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * 个人简介
     * </pre>
     *
     * <code>string self_introduction = 7;</code>
     */
    @Override
    public String getSelfIntroduction() {
      return instance.getSelfIntroduction();
    }
    /**
     * <pre>
     * 个人简介
     * </pre>
     *
     * <code>string self_introduction = 7;</code>
     */
    @Override
    public ByteString
        getSelfIntroductionBytes() {
      return instance.getSelfIntroductionBytes();
    }
    /**
     * <pre>
     * 个人简介
     * </pre>
     *
     * <code>string self_introduction = 7;</code>
     */
    public Builder setSelfIntroduction(
        String value) {
      copyOnWrite();
      instance.setSelfIntroduction(value);
      return this;
    }
    /**
     * <pre>
     * 个人简介
     * </pre>
     *
     * <code>string self_introduction = 7;</code>
     */
    public Builder clearSelfIntroduction() {
      copyOnWrite();
      instance.clearSelfIntroduction();
      return this;
    }
    /**
     * <pre>
     * 个人简介
     * </pre>
     *
     * <code>string self_introduction = 7;</code>
     */
    public Builder setSelfIntroductionBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSelfIntroductionBytes(value);
      return this;
    }

    /**
     * <pre>
     * 注册时间
     * </pre>
     *
     * <code>int64 registration_time = 8;</code>
     */
    @Override
    public long getRegistrationTime() {
      return instance.getRegistrationTime();
    }
    /**
     * <pre>
     * 注册时间
     * </pre>
     *
     * <code>int64 registration_time = 8;</code>
     */
    public Builder setRegistrationTime(long value) {
      copyOnWrite();
      instance.setRegistrationTime(value);
      return this;
    }
    /**
     * <pre>
     * 注册时间
     * </pre>
     *
     * <code>int64 registration_time = 8;</code>
     */
    public Builder clearRegistrationTime() {
      copyOnWrite();
      instance.clearRegistrationTime();
      return this;
    }

    /**
     * <pre>
     * 会员时间
     * </pre>
     *
     * <code>int64 member_time = 9;</code>
     */
    @Override
    public long getMemberTime() {
      return instance.getMemberTime();
    }
    /**
     * <pre>
     * 会员时间
     * </pre>
     *
     * <code>int64 member_time = 9;</code>
     */
    public Builder setMemberTime(long value) {
      copyOnWrite();
      instance.setMemberTime(value);
      return this;
    }
    /**
     * <pre>
     * 会员时间
     * </pre>
     *
     * <code>int64 member_time = 9;</code>
     */
    public Builder clearMemberTime() {
      copyOnWrite();
      instance.clearMemberTime();
      return this;
    }

    /**
     * <pre>
     * vip标志
     * </pre>
     *
     * <code>int32 vip_flag = 10;</code>
     */
    @Override
    public int getVipFlag() {
      return instance.getVipFlag();
    }
    /**
     * <pre>
     * vip标志
     * </pre>
     *
     * <code>int32 vip_flag = 10;</code>
     */
    public Builder setVipFlag(int value) {
      copyOnWrite();
      instance.setVipFlag(value);
      return this;
    }
    /**
     * <pre>
     * vip标志
     * </pre>
     *
     * <code>int32 vip_flag = 10;</code>
     */
    public Builder clearVipFlag() {
      copyOnWrite();
      instance.clearVipFlag();
      return this;
    }

    /**
     * <pre>
     * 成为VIP用户时间
     * </pre>
     *
     * <code>int64 vip_time = 11;</code>
     */
    @Override
    public long getVipTime() {
      return instance.getVipTime();
    }
    /**
     * <pre>
     * 成为VIP用户时间
     * </pre>
     *
     * <code>int64 vip_time = 11;</code>
     */
    public Builder setVipTime(long value) {
      copyOnWrite();
      instance.setVipTime(value);
      return this;
    }
    /**
     * <pre>
     * 成为VIP用户时间
     * </pre>
     *
     * <code>int64 vip_time = 11;</code>
     */
    public Builder clearVipTime() {
      copyOnWrite();
      instance.clearVipTime();
      return this;
    }

    /**
     * <pre>
     * vip过期时间
     * </pre>
     *
     * <code>int64 vip_expiration_time = 12;</code>
     */
    @Override
    public long getVipExpirationTime() {
      return instance.getVipExpirationTime();
    }
    /**
     * <pre>
     * vip过期时间
     * </pre>
     *
     * <code>int64 vip_expiration_time = 12;</code>
     */
    public Builder setVipExpirationTime(long value) {
      copyOnWrite();
      instance.setVipExpirationTime(value);
      return this;
    }
    /**
     * <pre>
     * vip过期时间
     * </pre>
     *
     * <code>int64 vip_expiration_time = 12;</code>
     */
    public Builder clearVipExpirationTime() {
      copyOnWrite();
      instance.clearVipExpirationTime();
      return this;
    }

    /**
     * <pre>
     * 第一次登录时间
     * </pre>
     *
     * <code>int64 login_first_time = 13;</code>
     */
    @Override
    public long getLoginFirstTime() {
      return instance.getLoginFirstTime();
    }
    /**
     * <pre>
     * 第一次登录时间
     * </pre>
     *
     * <code>int64 login_first_time = 13;</code>
     */
    public Builder setLoginFirstTime(long value) {
      copyOnWrite();
      instance.setLoginFirstTime(value);
      return this;
    }
    /**
     * <pre>
     * 第一次登录时间
     * </pre>
     *
     * <code>int64 login_first_time = 13;</code>
     */
    public Builder clearLoginFirstTime() {
      copyOnWrite();
      instance.clearLoginFirstTime();
      return this;
    }

    /**
     * <pre>
     * 封禁登录标志
     * </pre>
     *
     * <code>int32 forbidden_login_flag = 14;</code>
     */
    @Override
    public int getForbiddenLoginFlag() {
      return instance.getForbiddenLoginFlag();
    }
    /**
     * <pre>
     * 封禁登录标志
     * </pre>
     *
     * <code>int32 forbidden_login_flag = 14;</code>
     */
    public Builder setForbiddenLoginFlag(int value) {
      copyOnWrite();
      instance.setForbiddenLoginFlag(value);
      return this;
    }
    /**
     * <pre>
     * 封禁登录标志
     * </pre>
     *
     * <code>int32 forbidden_login_flag = 14;</code>
     */
    public Builder clearForbiddenLoginFlag() {
      copyOnWrite();
      instance.clearForbiddenLoginFlag();
      return this;
    }

    /**
     * <pre>
     * 封禁说话标志
     * </pre>
     *
     * <code>int32 forbidden_talk_flag = 15;</code>
     */
    @Override
    public int getForbiddenTalkFlag() {
      return instance.getForbiddenTalkFlag();
    }
    /**
     * <pre>
     * 封禁说话标志
     * </pre>
     *
     * <code>int32 forbidden_talk_flag = 15;</code>
     */
    public Builder setForbiddenTalkFlag(int value) {
      copyOnWrite();
      instance.setForbiddenTalkFlag(value);
      return this;
    }
    /**
     * <pre>
     * 封禁说话标志
     * </pre>
     *
     * <code>int32 forbidden_talk_flag = 15;</code>
     */
    public Builder clearForbiddenTalkFlag() {
      copyOnWrite();
      instance.clearForbiddenTalkFlag();
      return this;
    }

    /**
     * <pre>
     * 封禁说话到期时间
     * </pre>
     *
     * <code>int64 forbidden_talk_expiration_time = 16;</code>
     */
    @Override
    public long getForbiddenTalkExpirationTime() {
      return instance.getForbiddenTalkExpirationTime();
    }
    /**
     * <pre>
     * 封禁说话到期时间
     * </pre>
     *
     * <code>int64 forbidden_talk_expiration_time = 16;</code>
     */
    public Builder setForbiddenTalkExpirationTime(long value) {
      copyOnWrite();
      instance.setForbiddenTalkExpirationTime(value);
      return this;
    }
    /**
     * <pre>
     * 封禁说话到期时间
     * </pre>
     *
     * <code>int64 forbidden_talk_expiration_time = 16;</code>
     */
    public Builder clearForbiddenTalkExpirationTime() {
      copyOnWrite();
      instance.clearForbiddenTalkExpirationTime();
      return this;
    }

    /**
     * <pre>
     * 出生日期
     * </pre>
     *
     * <code>string birthday = 17;</code>
     */
    @Override
    public String getBirthday() {
      return instance.getBirthday();
    }
    /**
     * <pre>
     * 出生日期
     * </pre>
     *
     * <code>string birthday = 17;</code>
     */
    @Override
    public ByteString
        getBirthdayBytes() {
      return instance.getBirthdayBytes();
    }
    /**
     * <pre>
     * 出生日期
     * </pre>
     *
     * <code>string birthday = 17;</code>
     */
    public Builder setBirthday(
        String value) {
      copyOnWrite();
      instance.setBirthday(value);
      return this;
    }
    /**
     * <pre>
     * 出生日期
     * </pre>
     *
     * <code>string birthday = 17;</code>
     */
    public Builder clearBirthday() {
      copyOnWrite();
      instance.clearBirthday();
      return this;
    }
    /**
     * <pre>
     * 出生日期
     * </pre>
     *
     * <code>string birthday = 17;</code>
     */
    public Builder setBirthdayBytes(
        ByteString value) {
      copyOnWrite();
      instance.setBirthdayBytes(value);
      return this;
    }

    /**
     * <pre>
     * 身高
     * </pre>
     *
     * <code>int32 stature = 18;</code>
     */
    @Override
    public int getStature() {
      return instance.getStature();
    }
    /**
     * <pre>
     * 身高
     * </pre>
     *
     * <code>int32 stature = 18;</code>
     */
    public Builder setStature(int value) {
      copyOnWrite();
      instance.setStature(value);
      return this;
    }
    /**
     * <pre>
     * 身高
     * </pre>
     *
     * <code>int32 stature = 18;</code>
     */
    public Builder clearStature() {
      copyOnWrite();
      instance.clearStature();
      return this;
    }

    /**
     * <pre>
     * 体重
     * </pre>
     *
     * <code>int32 weight = 19;</code>
     */
    @Override
    public int getWeight() {
      return instance.getWeight();
    }
    /**
     * <pre>
     * 体重
     * </pre>
     *
     * <code>int32 weight = 19;</code>
     */
    public Builder setWeight(int value) {
      copyOnWrite();
      instance.setWeight(value);
      return this;
    }
    /**
     * <pre>
     * 体重
     * </pre>
     *
     * <code>int32 weight = 19;</code>
     */
    public Builder clearWeight() {
      copyOnWrite();
      instance.clearWeight();
      return this;
    }

    /**
     * <pre>
     * 职业id
     * </pre>
     *
     * <code>int32 occupation_id = 20;</code>
     */
    @Override
    public int getOccupationId() {
      return instance.getOccupationId();
    }
    /**
     * <pre>
     * 职业id
     * </pre>
     *
     * <code>int32 occupation_id = 20;</code>
     */
    public Builder setOccupationId(int value) {
      copyOnWrite();
      instance.setOccupationId(value);
      return this;
    }
    /**
     * <pre>
     * 职业id
     * </pre>
     *
     * <code>int32 occupation_id = 20;</code>
     */
    public Builder clearOccupationId() {
      copyOnWrite();
      instance.clearOccupationId();
      return this;
    }

    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string nick_name = 21;</code>
     */
    @Override
    public String getNickName() {
      return instance.getNickName();
    }
    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string nick_name = 21;</code>
     */
    @Override
    public ByteString
        getNickNameBytes() {
      return instance.getNickNameBytes();
    }
    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string nick_name = 21;</code>
     */
    public Builder setNickName(
        String value) {
      copyOnWrite();
      instance.setNickName(value);
      return this;
    }
    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string nick_name = 21;</code>
     */
    public Builder clearNickName() {
      copyOnWrite();
      instance.clearNickName();
      return this;
    }
    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * <code>string nick_name = 21;</code>
     */
    public Builder setNickNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNickNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * 打赏阈值标识
     * </pre>
     *
     * <code>int32 thresholdFlag = 22;</code>
     */
    @Override
    public int getThresholdFlag() {
      return instance.getThresholdFlag();
    }
    /**
     * <pre>
     * 打赏阈值标识
     * </pre>
     *
     * <code>int32 thresholdFlag = 22;</code>
     */
    public Builder setThresholdFlag(int value) {
      copyOnWrite();
      instance.setThresholdFlag(value);
      return this;
    }
    /**
     * <pre>
     * 打赏阈值标识
     * </pre>
     *
     * <code>int32 thresholdFlag = 22;</code>
     */
    public Builder clearThresholdFlag() {
      copyOnWrite();
      instance.clearThresholdFlag();
      return this;
    }

    /**
     * <pre>
     * 年龄
     * </pre>
     *
     * <code>int32 age = 23;</code>
     */
    @Override
    public int getAge() {
      return instance.getAge();
    }
    /**
     * <pre>
     * 年龄
     * </pre>
     *
     * <code>int32 age = 23;</code>
     */
    public Builder setAge(int value) {
      copyOnWrite();
      instance.setAge(value);
      return this;
    }
    /**
     * <pre>
     * 年龄
     * </pre>
     *
     * <code>int32 age = 23;</code>
     */
    public Builder clearAge() {
      copyOnWrite();
      instance.clearAge();
      return this;
    }

    /**
     * <pre>
     * 相册
     * </pre>
     *
     * <code>repeated AlbumItem photoAlbum = 24;</code>
     */
    @Override
    public List<AlbumItem> getPhotoAlbumList() {
      return Collections.unmodifiableList(
          instance.getPhotoAlbumList());
    }
    /**
     * <pre>
     * 相册
     * </pre>
     *
     * <code>repeated AlbumItem photoAlbum = 24;</code>
     */
    @Override
    public int getPhotoAlbumCount() {
      return instance.getPhotoAlbumCount();
    }/**
     * <pre>
     * 相册
     * </pre>
     *
     * <code>repeated AlbumItem photoAlbum = 24;</code>
     */
    @Override
    public AlbumItem getPhotoAlbum(int index) {
      return instance.getPhotoAlbum(index);
    }
    /**
     * <pre>
     * 相册
     * </pre>
     *
     * <code>repeated AlbumItem photoAlbum = 24;</code>
     */
    public Builder setPhotoAlbum(
        int index, AlbumItem value) {
      copyOnWrite();
      instance.setPhotoAlbum(index, value);
      return this;
    }
    /**
     * <pre>
     * 相册
     * </pre>
     *
     * <code>repeated AlbumItem photoAlbum = 24;</code>
     */
    public Builder setPhotoAlbum(
        int index, AlbumItem.Builder builderForValue) {
      copyOnWrite();
      instance.setPhotoAlbum(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * 相册
     * </pre>
     *
     * <code>repeated AlbumItem photoAlbum = 24;</code>
     */
    public Builder addPhotoAlbum(AlbumItem value) {
      copyOnWrite();
      instance.addPhotoAlbum(value);
      return this;
    }
    /**
     * <pre>
     * 相册
     * </pre>
     *
     * <code>repeated AlbumItem photoAlbum = 24;</code>
     */
    public Builder addPhotoAlbum(
        int index, AlbumItem value) {
      copyOnWrite();
      instance.addPhotoAlbum(index, value);
      return this;
    }
    /**
     * <pre>
     * 相册
     * </pre>
     *
     * <code>repeated AlbumItem photoAlbum = 24;</code>
     */
    public Builder addPhotoAlbum(
        AlbumItem.Builder builderForValue) {
      copyOnWrite();
      instance.addPhotoAlbum(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 相册
     * </pre>
     *
     * <code>repeated AlbumItem photoAlbum = 24;</code>
     */
    public Builder addPhotoAlbum(
        int index, AlbumItem.Builder builderForValue) {
      copyOnWrite();
      instance.addPhotoAlbum(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * 相册
     * </pre>
     *
     * <code>repeated AlbumItem photoAlbum = 24;</code>
     */
    public Builder addAllPhotoAlbum(
        Iterable<? extends AlbumItem> values) {
      copyOnWrite();
      instance.addAllPhotoAlbum(values);
      return this;
    }
    /**
     * <pre>
     * 相册
     * </pre>
     *
     * <code>repeated AlbumItem photoAlbum = 24;</code>
     */
    public Builder clearPhotoAlbum() {
      copyOnWrite();
      instance.clearPhotoAlbum();
      return this;
    }
    /**
     * <pre>
     * 相册
     * </pre>
     *
     * <code>repeated AlbumItem photoAlbum = 24;</code>
     */
    public Builder removePhotoAlbum(int index) {
      copyOnWrite();
      instance.removePhotoAlbum(index);
      return this;
    }

    /**
     * <pre>
     * 相册是否需要VIP标志
     * </pre>
     *
     * <code>int32 albumVipFlag = 25;</code>
     */
    @Override
    public int getAlbumVipFlag() {
      return instance.getAlbumVipFlag();
    }
    /**
     * <pre>
     * 相册是否需要VIP标志
     * </pre>
     *
     * <code>int32 albumVipFlag = 25;</code>
     */
    public Builder setAlbumVipFlag(int value) {
      copyOnWrite();
      instance.setAlbumVipFlag(value);
      return this;
    }
    /**
     * <pre>
     * 相册是否需要VIP标志
     * </pre>
     *
     * <code>int32 albumVipFlag = 25;</code>
     */
    public Builder clearAlbumVipFlag() {
      copyOnWrite();
      instance.clearAlbumVipFlag();
      return this;
    }

    /**
     * <pre>
     * 职业
     * </pre>
     *
     * <code>string occupation = 26;</code>
     */
    @Override
    public String getOccupation() {
      return instance.getOccupation();
    }
    /**
     * <pre>
     * 职业
     * </pre>
     *
     * <code>string occupation = 26;</code>
     */
    @Override
    public ByteString
        getOccupationBytes() {
      return instance.getOccupationBytes();
    }
    /**
     * <pre>
     * 职业
     * </pre>
     *
     * <code>string occupation = 26;</code>
     */
    public Builder setOccupation(
        String value) {
      copyOnWrite();
      instance.setOccupation(value);
      return this;
    }
    /**
     * <pre>
     * 职业
     * </pre>
     *
     * <code>string occupation = 26;</code>
     */
    public Builder clearOccupation() {
      copyOnWrite();
      instance.clearOccupation();
      return this;
    }
    /**
     * <pre>
     * 职业
     * </pre>
     *
     * <code>string occupation = 26;</code>
     */
    public Builder setOccupationBytes(
        ByteString value) {
      copyOnWrite();
      instance.setOccupationBytes(value);
      return this;
    }

    /**
     * <pre>
     * 城市名称
     * </pre>
     *
     * <code>string cityName = 27;</code>
     */
    @Override
    public String getCityName() {
      return instance.getCityName();
    }
    /**
     * <pre>
     * 城市名称
     * </pre>
     *
     * <code>string cityName = 27;</code>
     */
    @Override
    public ByteString
        getCityNameBytes() {
      return instance.getCityNameBytes();
    }
    /**
     * <pre>
     * 城市名称
     * </pre>
     *
     * <code>string cityName = 27;</code>
     */
    public Builder setCityName(
        String value) {
      copyOnWrite();
      instance.setCityName(value);
      return this;
    }
    /**
     * <pre>
     * 城市名称
     * </pre>
     *
     * <code>string cityName = 27;</code>
     */
    public Builder clearCityName() {
      copyOnWrite();
      instance.clearCityName();
      return this;
    }
    /**
     * <pre>
     * 城市名称
     * </pre>
     *
     * <code>string cityName = 27;</code>
     */
    public Builder setCityNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCityNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * 年会员是否购买
     * </pre>
     *
     * <code>int32 vipYearFlag = 28;</code>
     */
    @Override
    public int getVipYearFlag() {
      return instance.getVipYearFlag();
    }
    /**
     * <pre>
     * 年会员是否购买
     * </pre>
     *
     * <code>int32 vipYearFlag = 28;</code>
     */
    public Builder setVipYearFlag(int value) {
      copyOnWrite();
      instance.setVipYearFlag(value);
      return this;
    }
    /**
     * <pre>
     * 年会员是否购买
     * </pre>
     *
     * <code>int32 vipYearFlag = 28;</code>
     */
    public Builder clearVipYearFlag() {
      copyOnWrite();
      instance.clearVipYearFlag();
      return this;
    }

    /**
     * <pre>
     * 会员号
     * </pre>
     *
     * <code>string memberId = 29;</code>
     */
    @Override
    public String getMemberId() {
      return instance.getMemberId();
    }
    /**
     * <pre>
     * 会员号
     * </pre>
     *
     * <code>string memberId = 29;</code>
     */
    @Override
    public ByteString
        getMemberIdBytes() {
      return instance.getMemberIdBytes();
    }
    /**
     * <pre>
     * 会员号
     * </pre>
     *
     * <code>string memberId = 29;</code>
     */
    public Builder setMemberId(
        String value) {
      copyOnWrite();
      instance.setMemberId(value);
      return this;
    }
    /**
     * <pre>
     * 会员号
     * </pre>
     *
     * <code>string memberId = 29;</code>
     */
    public Builder clearMemberId() {
      copyOnWrite();
      instance.clearMemberId();
      return this;
    }
    /**
     * <pre>
     * 会员号
     * </pre>
     *
     * <code>string memberId = 29;</code>
     */
    public Builder setMemberIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMemberIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * 上帝认证
     * </pre>
     *
     * <code>int32 godCertification = 30;</code>
     */
    @Override
    public int getGodCertification() {
      return instance.getGodCertification();
    }
    /**
     * <pre>
     * 上帝认证
     * </pre>
     *
     * <code>int32 godCertification = 30;</code>
     */
    public Builder setGodCertification(int value) {
      copyOnWrite();
      instance.setGodCertification(value);
      return this;
    }
    /**
     * <pre>
     * 上帝认证
     * </pre>
     *
     * <code>int32 godCertification = 30;</code>
     */
    public Builder clearGodCertification() {
      copyOnWrite();
      instance.clearGodCertification();
      return this;
    }

    /**
     * <pre>
     * 年会员时间
     * </pre>
     *
     * <code>int64 vipYearTime = 31;</code>
     */
    @Override
    public long getVipYearTime() {
      return instance.getVipYearTime();
    }
    /**
     * <pre>
     * 年会员时间
     * </pre>
     *
     * <code>int64 vipYearTime = 31;</code>
     */
    public Builder setVipYearTime(long value) {
      copyOnWrite();
      instance.setVipYearTime(value);
      return this;
    }
    /**
     * <pre>
     * 年会员时间
     * </pre>
     *
     * <code>int64 vipYearTime = 31;</code>
     */
    public Builder clearVipYearTime() {
      copyOnWrite();
      instance.clearVipYearTime();
      return this;
    }

    /**
     * <pre>
     * 剩余次数
     * </pre>
     *
     * <code>int32 remainingTimes = 32;</code>
     */
    @Override
    public int getRemainingTimes() {
      return instance.getRemainingTimes();
    }
    /**
     * <pre>
     * 剩余次数
     * </pre>
     *
     * <code>int32 remainingTimes = 32;</code>
     */
    public Builder setRemainingTimes(int value) {
      copyOnWrite();
      instance.setRemainingTimes(value);
      return this;
    }
    /**
     * <pre>
     * 剩余次数
     * </pre>
     *
     * <code>int32 remainingTimes = 32;</code>
     */
    public Builder clearRemainingTimes() {
      copyOnWrite();
      instance.clearRemainingTimes();
      return this;
    }

    /**
     * <pre>
     * 加微信最大次数
     * </pre>
     *
     * <code>int32 maxWechatTimes = 33;</code>
     */
    @Override
    public int getMaxWechatTimes() {
      return instance.getMaxWechatTimes();
    }
    /**
     * <pre>
     * 加微信最大次数
     * </pre>
     *
     * <code>int32 maxWechatTimes = 33;</code>
     */
    public Builder setMaxWechatTimes(int value) {
      copyOnWrite();
      instance.setMaxWechatTimes(value);
      return this;
    }
    /**
     * <pre>
     * 加微信最大次数
     * </pre>
     *
     * <code>int32 maxWechatTimes = 33;</code>
     */
    public Builder clearMaxWechatTimes() {
      copyOnWrite();
      instance.clearMaxWechatTimes();
      return this;
    }

    /**
     * <pre>
     * 手机号
     * </pre>
     *
     * <code>string phone = 34;</code>
     */
    @Override
    public String getPhone() {
      return instance.getPhone();
    }
    /**
     * <pre>
     * 手机号
     * </pre>
     *
     * <code>string phone = 34;</code>
     */
    @Override
    public ByteString
        getPhoneBytes() {
      return instance.getPhoneBytes();
    }
    /**
     * <pre>
     * 手机号
     * </pre>
     *
     * <code>string phone = 34;</code>
     */
    public Builder setPhone(
        String value) {
      copyOnWrite();
      instance.setPhone(value);
      return this;
    }
    /**
     * <pre>
     * 手机号
     * </pre>
     *
     * <code>string phone = 34;</code>
     */
    public Builder clearPhone() {
      copyOnWrite();
      instance.clearPhone();
      return this;
    }
    /**
     * <pre>
     * 手机号
     * </pre>
     *
     * <code>string phone = 34;</code>
     */
    public Builder setPhoneBytes(
        ByteString value) {
      copyOnWrite();
      instance.setPhoneBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "avatarId_",
            "gender_",
            "realAuthStatus_",
            "jobAuthStatus_",
            "jobAuthLogId_",
            "wechatId_",
            "selfIntroduction_",
            "registrationTime_",
            "memberTime_",
            "vipFlag_",
            "vipTime_",
            "vipExpirationTime_",
            "loginFirstTime_",
            "forbiddenLoginFlag_",
            "forbiddenTalkFlag_",
            "forbiddenTalkExpirationTime_",
            "birthday_",
            "stature_",
            "weight_",
            "occupationId_",
            "nickName_",
            "thresholdFlag_",
            "age_",
            "photoAlbum_",
            AlbumItem.class,
            "albumVipFlag_",
            "occupation_",
            "cityName_",
            "vipYearFlag_",
            "memberId_",
            "godCertification_",
            "vipYearTime_",
            "remainingTimes_",
            "maxWechatTimes_",
            "phone_",
          };
          String info =
              "\u0000\"\u0000\u0000\u0001\"\"\u0000\u0001\u0000\u0001\u0208\u0002\u0004\u0003" +
                      "\u0004\u0004\u0004\u0005\u0208\u0006\u0208\u0007\u0208\u0008\u0002\u0009\u0002" +
                      "\n\u0004\u000b\u0002\u000c\u0002\r\u0002\u000e\u0004\u000f\u0004\u0010\u0002" +
                      "\u0011\u0208\u0012\u0004\u0013\u0004\u0014\u0004\u0015\u0208\u0016\u0004\u0017" +
                      "\u0004\u0018\u001b\u0019\u0004\u001a\u0208\u001b\u0208\u001c\u0004\u001d\u0208" +
                      "\u001e\u0004\u001f\u0002 \u0004!\u0004\"\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<UserInfo> parser = PARSER;
        if (parser == null) {
          synchronized (UserInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final UserInfo DEFAULT_INSTANCE;
  static {
    UserInfo defaultInstance = new UserInfo();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UserInfo.class, defaultInstance);
  }

  public static UserInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UserInfo> PARSER;

  public static Parser<UserInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
