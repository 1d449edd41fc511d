/*
 * Read-only accessors for eight album fields, implemented by both AlbumItem and its Builder, so
 * code can read values from either.
 */
package com.dev.maskdating;

public interface AlbumItemOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getMediaLibraryId();
  /**
   * Returns the string's UTF-8 bytes.
   */
  com.google.protobuf.ByteString
      getMediaLibraryIdBytes();

  int getMediaType();

  java.lang.String getPictureUrl();
  com.google.protobuf.ByteString
      getPictureUrlBytes();

  int getPictureAuditType();

  java.lang.String getVideoUrl();
  com.google.protobuf.ByteString
      getVideoUrlBytes();

  int getVideoAuditType();

  int getRealAuthenticationFlag();

  int getId();
}
