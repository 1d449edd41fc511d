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
 * Protobuf type {@code ChatInfos}
 */
public  final class ChatInfos extends
        GeneratedMessageLite<
                ChatInfos, ChatInfos.Builder> implements
        ChatInfosOrBuilder {
  private ChatInfos() {
    userInfos_ = emptyProtobufList();
  }
  public static final int USERINFOS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<UserInfo> userInfos_;
  /**
   * <pre>
   * 聊天对象资料
   * </pre>
   *
   * <code>repeated UserInfo userInfos = 1;</code>
   */
  @Override
  public List<UserInfo> getUserInfosList() {
    return userInfos_;
  }
  /**
   * <pre>
   * 聊天对象资料
   * </pre>
   *
   * <code>repeated UserInfo userInfos = 1;</code>
   */
  public List<? extends UserInfoOrBuilder>
      getUserInfosOrBuilderList() {
    return userInfos_;
  }
  /**
   * <pre>
   * 聊天对象资料
   * </pre>
   *
   * <code>repeated UserInfo userInfos = 1;</code>
   */
  @Override
  public int getUserInfosCount() {
    return userInfos_.size();
  }
  /**
   * <pre>
   * 聊天对象资料
   * </pre>
   *
   * <code>repeated UserInfo userInfos = 1;</code>
   */
  @Override
  public UserInfo getUserInfos(int index) {
    return userInfos_.get(index);
  }
  /**
   * <pre>
   * 聊天对象资料
   * </pre>
   *
   * <code>repeated UserInfo userInfos = 1;</code>
   */
  public UserInfoOrBuilder getUserInfosOrBuilder(
      int index) {
    return userInfos_.get(index);
  }
  private void ensureUserInfosIsMutable() {
    if (!userInfos_.isModifiable()) {
      userInfos_ =
          GeneratedMessageLite.mutableCopy(userInfos_);
  }
  }
  /**
   * <pre>
   * 聊天对象资料
   * </pre>
   *
   * <code>repeated UserInfo userInfos = 1;</code>
   */
  private void setUserInfos(
      int index, UserInfo value) {
    Objects.requireNonNull(value);
    ensureUserInfosIsMutable();
    userInfos_.set(index, value);
  }
  /**
   * <pre>
   * 聊天对象资料
   * </pre>
   *
   * <code>repeated UserInfo userInfos = 1;</code>
   */
  private void setUserInfos(
      int index, UserInfo.Builder builderForValue) {
    ensureUserInfosIsMutable();
    userInfos_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   * 聊天对象资料
   * </pre>
   *
   * <code>repeated UserInfo userInfos = 1;</code>
   */
  private void addUserInfos(UserInfo value) {
    Objects.requireNonNull(value);
    ensureUserInfosIsMutable();
    userInfos_.add(value);
  }
  /**
   * <pre>
   * 聊天对象资料
   * </pre>
   *
   * <code>repeated UserInfo userInfos = 1;</code>
   */
  private void addUserInfos(
      int index, UserInfo value) {
    Objects.requireNonNull(value);
    ensureUserInfosIsMutable();
    userInfos_.add(index, value);
  }
  /**
   * <pre>
   * 聊天对象资料
   * </pre>
   *
   * <code>repeated UserInfo userInfos = 1;</code>
   */
  private void addUserInfos(
      UserInfo.Builder builderForValue) {
    ensureUserInfosIsMutable();
    userInfos_.add(builderForValue.build());
  }
  /**
   * <pre>
   * 聊天对象资料
   * </pre>
   *
   * <code>repeated UserInfo userInfos = 1;</code>
   */
  private void addUserInfos(
      int index, UserInfo.Builder builderForValue) {
    ensureUserInfosIsMutable();
    userInfos_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   * 聊天对象资料
   * </pre>
   *
   * <code>repeated UserInfo userInfos = 1;</code>
   */
  private void addAllUserInfos(
      Iterable<? extends UserInfo> values) {
    ensureUserInfosIsMutable();
    AbstractMessageLite.addAll(
        values, userInfos_);
  }
  /**
   * <pre>
   * 聊天对象资料
   * </pre>
   *
   * <code>repeated UserInfo userInfos = 1;</code>
   */
  private void clearUserInfos() {
    userInfos_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 聊天对象资料
   * </pre>
   *
   * <code>repeated UserInfo userInfos = 1;</code>
   */
  private void removeUserInfos(int index) {
    ensureUserInfosIsMutable();
    userInfos_.remove(index);
  }

  public static ChatInfos parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ChatInfos parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChatInfos parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ChatInfos parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChatInfos parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ChatInfos parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChatInfos parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ChatInfos parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChatInfos parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ChatInfos parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChatInfos parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ChatInfos parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ChatInfos prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code ChatInfos}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          ChatInfos, Builder> implements
      ChatInfosOrBuilder {
    // Construct using com.dev.maskdating.ChatInfos.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     * 聊天对象资料
     * </pre>
     *
     * <code>repeated UserInfo userInfos = 1;</code>
     */
    @Override
    public List<UserInfo> getUserInfosList() {
      return Collections.unmodifiableList(
          instance.getUserInfosList());
    }
    /**
     * <pre>
     * 聊天对象资料
     * </pre>
     *
     * <code>repeated UserInfo userInfos = 1;</code>
     */
    @Override
    public int getUserInfosCount() {
      return instance.getUserInfosCount();
    }
    /**
     * <pre>
     * 聊天对象资料
     * </pre>
     *
     * <code>repeated UserInfo userInfos = 1;</code>
     */
    @Override
    public UserInfo getUserInfos(int index) {
      return instance.getUserInfos(index);
    }
    /**
     * <pre>
     * 聊天对象资料
     * </pre>
     *
     * <code>repeated UserInfo userInfos = 1;</code>
     */
    public Builder setUserInfos(
        int index, UserInfo value) {
      copyOnWrite();
      instance.setUserInfos(index, value);
      return this;
    }
    /**
     * <pre>
     * 聊天对象资料
     * </pre>
     *
     * <code>repeated UserInfo userInfos = 1;</code>
     */
    public Builder setUserInfos(
        int index, UserInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setUserInfos(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * 聊天对象资料
     * </pre>
     *
     * <code>repeated UserInfo userInfos = 1;</code>
     */
    public Builder addUserInfos(UserInfo value) {
      copyOnWrite();
      instance.addUserInfos(value);
      return this;
    }
    /**
     * <pre>
     * 聊天对象资料
     * </pre>
     *
     * <code>repeated UserInfo userInfos = 1;</code>
     */
    public Builder addUserInfos(
        int index, UserInfo value) {
      copyOnWrite();
      instance.addUserInfos(index, value);
      return this;
    }
    /**
     * <pre>
     * 聊天对象资料
     * </pre>
     *
     * <code>repeated UserInfo userInfos = 1;</code>
     */
    public Builder addUserInfos(
        UserInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addUserInfos(builderForValue);
      return this;
    }
    /**
     * <pre>
     * 聊天对象资料
     * </pre>
     *
     * <code>repeated UserInfo userInfos = 1;</code>
     */
    public Builder addUserInfos(
        int index, UserInfo.Builder builderForValue) {
      copyOnWrite();
      instance.addUserInfos(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * 聊天对象资料
     * </pre>
     *
     * <code>repeated UserInfo userInfos = 1;</code>
     */
    public Builder addAllUserInfos(
        Iterable<? extends UserInfo> values) {
      copyOnWrite();
      instance.addAllUserInfos(values);
      return this;
    }
    /**
     * <pre>
     * 聊天对象资料
     * </pre>
     *
     * <code>repeated UserInfo userInfos = 1;</code>
     */
    public Builder clearUserInfos() {
      copyOnWrite();
      instance.clearUserInfos();
      return this;
    }
    /**
     * <pre>
     * 聊天对象资料
     * </pre>
     *
     * <code>repeated UserInfo userInfos = 1;</code>
     */
    public Builder removeUserInfos(int index) {
      copyOnWrite();
      instance.removeUserInfos(index);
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
        return new ChatInfos();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "userInfos_",
            UserInfo.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ChatInfos> parser = PARSER;
        if (parser == null) {
          synchronized (ChatInfos.class) {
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


  private static final ChatInfos DEFAULT_INSTANCE;
  static {
    ChatInfos defaultInstance = new ChatInfos();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ChatInfos.class, defaultInstance);
  }

  public static ChatInfos getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ChatInfos> PARSER;

  public static Parser<ChatInfos> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
