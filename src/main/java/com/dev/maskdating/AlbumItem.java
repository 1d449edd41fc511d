package com.dev.maskdating;

import java.util.Objects;

public final class AlbumItem extends
    com.google.protobuf.GeneratedMessageLite<
        AlbumItem, AlbumItem.Builder> implements
    AlbumItemOrBuilder {
  private AlbumItem() {
    mediaLibraryId_ = "";
    pictureUrl_ = "";
    videoUrl_ = "";
  }

  public static final int MEDIALIBRARYID_FIELD_NUMBER = 1;
  private java.lang.String mediaLibraryId_;
  @java.lang.Override
  public java.lang.String getMediaLibraryId() {
    return mediaLibraryId_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMediaLibraryIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(mediaLibraryId_);
  }
  private void setMediaLibraryId(
      java.lang.String value) {
    Objects.requireNonNull(value);
    mediaLibraryId_ = value;
  }
  private void clearMediaLibraryId() {
    mediaLibraryId_ = getDefaultInstance().getMediaLibraryId();
  }
  private void setMediaLibraryIdBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    mediaLibraryId_ = value.toStringUtf8();
  }

  public static final int MEDIATYPE_FIELD_NUMBER = 2;
  private int mediaType_;
  @java.lang.Override
  public int getMediaType() {
    return mediaType_;
  }
  private void setMediaType(int value) {
    mediaType_ = value;
  }
  private void clearMediaType() {
    mediaType_ = 0;
  }

  public static final int PICTUREURL_FIELD_NUMBER = 3;
  private java.lang.String pictureUrl_;
  @java.lang.Override
  public java.lang.String getPictureUrl() {
    return pictureUrl_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPictureUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(pictureUrl_);
  }
  private void setPictureUrl(
      java.lang.String value) {
    Objects.requireNonNull(value);
    pictureUrl_ = value;
  }
  private void clearPictureUrl() {
    pictureUrl_ = getDefaultInstance().getPictureUrl();
  }
  private void setPictureUrlBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    pictureUrl_ = value.toStringUtf8();
  }

  public static final int PICTUREAUDITTYPE_FIELD_NUMBER = 4;
  private int pictureAuditType_;
  @java.lang.Override
  public int getPictureAuditType() {
    return pictureAuditType_;
  }
  private void setPictureAuditType(int value) {
    pictureAuditType_ = value;
  }
  private void clearPictureAuditType() {
    pictureAuditType_ = 0;
  }

  public static final int VIDEOURL_FIELD_NUMBER = 5;
  private java.lang.String videoUrl_;
  @java.lang.Override
  public java.lang.String getVideoUrl() {
    return videoUrl_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getVideoUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(videoUrl_);
  }
  private void setVideoUrl(
      java.lang.String value) {
    Objects.requireNonNull(value);
    videoUrl_ = value;
  }
  private void clearVideoUrl() {
    videoUrl_ = getDefaultInstance().getVideoUrl();
  }
  private void setVideoUrlBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    videoUrl_ = value.toStringUtf8();
  }

  public static final int VIDEOAUDITTYPE_FIELD_NUMBER = 6;
  private int videoAuditType_;
  @java.lang.Override
  public int getVideoAuditType() {
    return videoAuditType_;
  }
  private void setVideoAuditType(int value) {
    videoAuditType_ = value;
  }
  private void clearVideoAuditType() {
    videoAuditType_ = 0;
  }

  public static final int REALAUTHENTICATIONFLAG_FIELD_NUMBER = 7;
  private int realAuthenticationFlag_;
  @java.lang.Override
  public int getRealAuthenticationFlag() {
    return realAuthenticationFlag_;
  }
  private void setRealAuthenticationFlag(int value) {
    realAuthenticationFlag_ = value;
  }
  private void clearRealAuthenticationFlag() {
    realAuthenticationFlag_ = 0;
  }

  public static final int ID_FIELD_NUMBER = 8;
  private int id_;
  @java.lang.Override
  public int getId() {
    return id_;
  }
  private void setId(int value) {
    id_ = value;
  }
  private void clearId() {
    id_ = 0;
  }

  public static AlbumItem parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AlbumItem parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AlbumItem parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AlbumItem parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AlbumItem parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AlbumItem parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AlbumItem parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AlbumItem parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AlbumItem parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AlbumItem parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AlbumItem parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AlbumItem parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AlbumItem prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AlbumItem, Builder> implements
      AlbumItemOrBuilder {
    // Construct using AlbumItem.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public java.lang.String getMediaLibraryId() {
      return instance.getMediaLibraryId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMediaLibraryIdBytes() {
      return instance.getMediaLibraryIdBytes();
    }
    public Builder setMediaLibraryId(
        java.lang.String value) {
      copyOnWrite();
      instance.setMediaLibraryId(value);
      return this;
    }
    public Builder clearMediaLibraryId() {
      copyOnWrite();
      instance.clearMediaLibraryId();
      return this;
    }
    public Builder setMediaLibraryIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMediaLibraryIdBytes(value);
      return this;
    }

    @java.lang.Override
    public int getMediaType() {
      return instance.getMediaType();
    }
    public Builder setMediaType(int value) {
      copyOnWrite();
      instance.setMediaType(value);
      return this;
    }
    public Builder clearMediaType() {
      copyOnWrite();
      instance.clearMediaType();
      return this;
    }

    @java.lang.Override
    public java.lang.String getPictureUrl() {
      return instance.getPictureUrl();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPictureUrlBytes() {
      return instance.getPictureUrlBytes();
    }
    public Builder setPictureUrl(
        java.lang.String value) {
      copyOnWrite();
      instance.setPictureUrl(value);
      return this;
    }
    public Builder clearPictureUrl() {
      copyOnWrite();
      instance.clearPictureUrl();
      return this;
    }
    public Builder setPictureUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPictureUrlBytes(value);
      return this;
    }

    @java.lang.Override
    public int getPictureAuditType() {
      return instance.getPictureAuditType();
    }
    public Builder setPictureAuditType(int value) {
      copyOnWrite();
      instance.setPictureAuditType(value);
      return this;
    }
    public Builder clearPictureAuditType() {
      copyOnWrite();
      instance.clearPictureAuditType();
      return this;
    }

    @java.lang.Override
    public java.lang.String getVideoUrl() {
      return instance.getVideoUrl();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getVideoUrlBytes() {
      return instance.getVideoUrlBytes();
    }
    public Builder setVideoUrl(
        java.lang.String value) {
      copyOnWrite();
      instance.setVideoUrl(value);
      return this;
    }
    public Builder clearVideoUrl() {
      copyOnWrite();
      instance.clearVideoUrl();
      return this;
    }
    public Builder setVideoUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setVideoUrlBytes(value);
      return this;
    }

    @java.lang.Override
    public int getVideoAuditType() {
      return instance.getVideoAuditType();
    }
    public Builder setVideoAuditType(int value) {
      copyOnWrite();
      instance.setVideoAuditType(value);
      return this;
    }
    public Builder clearVideoAuditType() {
      copyOnWrite();
      instance.clearVideoAuditType();
      return this;
    }

    @java.lang.Override
    public int getRealAuthenticationFlag() {
      return instance.getRealAuthenticationFlag();
    }
    public Builder setRealAuthenticationFlag(int value) {
      copyOnWrite();
      instance.setRealAuthenticationFlag(value);
      return this;
    }
    public Builder clearRealAuthenticationFlag() {
      copyOnWrite();
      instance.clearRealAuthenticationFlag();
      return this;
    }

    @java.lang.Override
    public int getId() {
      return instance.getId();
    }
    public Builder setId(int value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AlbumItem();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names in the order of the encoded schema below
          java.lang.Object[] objects = new java.lang.Object[] {
            "mediaLibraryId_",
            "mediaType_",
            "pictureUrl_",
            "pictureAuditType_",
            "videoUrl_",
            "videoAuditType_",
            "realAuthenticationFlag_",
            "id_",
          };
          java.lang.String info =
              "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0208" +
              "\u0004\u0004\u0005\u0208\u0006\u0004\u0007\u0004\b\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AlbumItem> parser = PARSER;
        if (parser == null) {
          synchronized (AlbumItem.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AlbumItem>(
                      DEFAULT_INSTANCE);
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


  private static final AlbumItem DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AlbumItem();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        AlbumItem.class, DEFAULT_INSTANCE);
  }

  public static AlbumItem getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AlbumItem> PARSER;

  public static com.google.protobuf.Parser<AlbumItem> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
