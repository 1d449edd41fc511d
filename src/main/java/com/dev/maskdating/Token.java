package com.dev.maskdating;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Objects;

/**
 * <pre>
 * 登录token
 * </pre>
 */
public final class Token extends
        com.google.protobuf.GeneratedMessageLite<
                Token, Token.Builder> implements
        TokenOrBuilder {
    private Token() {
        token_ = "";
        memberId_ = "";
        tencentIMUserSig_ = "";
        tencentIMSDKAppId_ = "";
        orderId_ = "";
        deviceId_ = "";
    }

    public static final int TOKEN_FIELD_NUMBER = 1;
    private String token_;

    /**
     * <pre>
     * 用户令牌
     * </pre>
     *
     * <code>string token = 1;</code>
     *
     * @return The token.
     */
    @Override
    public String getToken() {
        return token_;
    }

    /**
     * <pre>
     * 用户令牌
     * </pre>
     *
     * <code>string token = 1;</code>
     *
     * @return The bytes for token.
     */
    @Override
    public com.google.protobuf.ByteString
    getTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(token_);
    }

    /**
     * <pre>
     * 用户令牌
     * </pre>
     *
     * <code>string token = 1;</code>
     *
     * @param value The token to set.
     */
    private void setToken(
            String value) {
        Objects.requireNonNull(value);

        token_ = value;
    }

    /**
     * <pre>
     * 用户令牌
     * </pre>
     *
     * <code>string token = 1;</code>
     */
    private void clearToken() {

        token_ = getDefaultInstance().getToken();
    }

    /**
     * <pre>
     * 用户令牌
     * </pre>
     *
     * <code>string token = 1;</code>
     *
     * @param value The bytes for token to set.
     */
    private void setTokenBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        token_ = value.toStringUtf8();
    }

    public static final int MEMBERID_FIELD_NUMBER = 2;
    private String memberId_;

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string memberId = 2;</code>
     *
     * @return The memberId.
     */
    @Override
    public String getMemberId() {
        return memberId_;
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string memberId = 2;</code>
     *
     * @return The bytes for memberId.
     */
    @Override
    public com.google.protobuf.ByteString
    getMemberIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(memberId_);
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string memberId = 2;</code>
     *
     * @param value The memberId to set.
     */
    private void setMemberId(
            String value) {
        Objects.requireNonNull(value);

        memberId_ = value;
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string memberId = 2;</code>
     */
    private void clearMemberId() {

        memberId_ = getDefaultInstance().getMemberId();
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string memberId = 2;</code>
     *
     * @param value The bytes for memberId to set.
     */
    private void setMemberIdBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        memberId_ = value.toStringUtf8();
    }

    public static final int TENCENTIMUSERSIG_FIELD_NUMBER = 3;
    private String tencentIMUserSig_;

    /**
     * <pre>
     * 用户签名
     * </pre>
     *
     * <code>string tencentIMUserSig = 3;</code>
     *
     * @return The tencentIMUserSig.
     */
    @Override
    public String getTencentIMUserSig() {
        return tencentIMUserSig_;
    }

    /**
     * <pre>
     * 用户签名
     * </pre>
     *
     * <code>string tencentIMUserSig = 3;</code>
     *
     * @return The bytes for tencentIMUserSig.
     */
    @Override
    public com.google.protobuf.ByteString
    getTencentIMUserSigBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(tencentIMUserSig_);
    }

    /**
     * <pre>
     * 用户签名
     * </pre>
     *
     * <code>string tencentIMUserSig = 3;</code>
     *
     * @param value The tencentIMUserSig to set.
     */
    private void setTencentIMUserSig(
            String value) {
        Objects.requireNonNull(value);

        tencentIMUserSig_ = value;
    }

    /**
     * <pre>
     * 用户签名
     * </pre>
     *
     * <code>string tencentIMUserSig = 3;</code>
     */
    private void clearTencentIMUserSig() {

        tencentIMUserSig_ = getDefaultInstance().getTencentIMUserSig();
    }

    /**
     * <pre>
     * 用户签名
     * </pre>
     *
     * <code>string tencentIMUserSig = 3;</code>
     *
     * @param value The bytes for tencentIMUserSig to set.
     */
    private void setTencentIMUserSigBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        tencentIMUserSig_ = value.toStringUtf8();
    }

    public static final int TENCENTIMSDKAPPID_FIELD_NUMBER = 4;
    private String tencentIMSDKAppId_;

    /**
     * <pre>
     * 应用id
     * </pre>
     *
     * <code>string tencentIMSDKAppId = 4;</code>
     *
     * @return The tencentIMSDKAppId.
     */
    @Override
    public String getTencentIMSDKAppId() {
        return tencentIMSDKAppId_;
    }

    /**
     * <pre>
     * 应用id
     * </pre>
     *
     * <code>string tencentIMSDKAppId = 4;</code>
     *
     * @return The bytes for tencentIMSDKAppId.
     */
    @Override
    public com.google.protobuf.ByteString
    getTencentIMSDKAppIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(tencentIMSDKAppId_);
    }

    /**
     * <pre>
     * 应用id
     * </pre>
     *
     * <code>string tencentIMSDKAppId = 4;</code>
     *
     * @param value The tencentIMSDKAppId to set.
     */
    private void setTencentIMSDKAppId(
            String value) {
        Objects.requireNonNull(value);

        tencentIMSDKAppId_ = value;
    }

    /**
     * <pre>
     * 应用id
     * </pre>
     *
     * <code>string tencentIMSDKAppId = 4;</code>
     */
    private void clearTencentIMSDKAppId() {

        tencentIMSDKAppId_ = getDefaultInstance().getTencentIMSDKAppId();
    }

    /**
     * <pre>
     * 应用id
     * </pre>
     *
     * <code>string tencentIMSDKAppId = 4;</code>
     *
     * @param value The bytes for tencentIMSDKAppId to set.
     */
    private void setTencentIMSDKAppIdBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        tencentIMSDKAppId_ = value.toStringUtf8();
    }

    public static final int ORDERID_FIELD_NUMBER = 5;
    private String orderId_;

    /**
     * <pre>
     * 订单id
     * </pre>
     *
     * <code>string orderId = 5;</code>
     *
     * @return The orderId.
     */
    @Override
    public String getOrderId() {
        return orderId_;
    }

    /**
     * <pre>
     * 订单id
     * </pre>
     *
     * <code>string orderId = 5;</code>
     *
     * @return The bytes for orderId.
     */
    @Override
    public com.google.protobuf.ByteString
    getOrderIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(orderId_);
    }

    /**
     * <pre>
     * 订单id
     * </pre>
     *
     * <code>string orderId = 5;</code>
     *
     * @param value The orderId to set.
     */
    private void setOrderId(
            String value) {
        Objects.requireNonNull(value);

        orderId_ = value;
    }

    /**
     * <pre>
     * 订单id
     * </pre>
     *
     * <code>string orderId = 5;</code>
     */
    private void clearOrderId() {

        orderId_ = getDefaultInstance().getOrderId();
    }

    /**
     * <pre>
     * 订单id
     * </pre>
     *
     * <code>string orderId = 5;</code>
     *
     * @param value The bytes for orderId to set.
     */
    private void setOrderIdBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        orderId_ = value.toStringUtf8();
    }

    public static final int AGREEMENTPRIVACY_FIELD_NUMBER = 6;
    private boolean agreementPrivacy_;

    /**
     * <pre>
     * 是否同意隐私协议
     * </pre>
     *
     * <code>bool agreementPrivacy = 6;</code>
     *
     * @return The agreementPrivacy.
     */
    @Override
    public boolean getAgreementPrivacy() {
        return agreementPrivacy_;
    }

    /**
     * <pre>
     * 是否同意隐私协议
     * </pre>
     *
     * <code>bool agreementPrivacy = 6;</code>
     *
     * @param value The agreementPrivacy to set.
     */
    private void setAgreementPrivacy(boolean value) {

        agreementPrivacy_ = value;
    }

    /**
     * <pre>
     * 是否同意隐私协议
     * </pre>
     *
     * <code>bool agreementPrivacy = 6;</code>
     */
    private void clearAgreementPrivacy() {

        agreementPrivacy_ = false;
    }

    public static final int DEVICEID_FIELD_NUMBER = 7;
    private String deviceId_;

    /**
     * <pre>
     * 设备id
     * </pre>
     *
     * <code>string deviceId = 7;</code>
     *
     * @return The deviceId.
     */
    @Override
    public String getDeviceId() {
        return deviceId_;
    }

    /**
     * <pre>
     * 设备id
     * </pre>
     *
     * <code>string deviceId = 7;</code>
     *
     * @return The bytes for deviceId.
     */
    @Override
    public com.google.protobuf.ByteString
    getDeviceIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
    }

    /**
     * <pre>
     * 设备id
     * </pre>
     *
     * <code>string deviceId = 7;</code>
     *
     * @param value The deviceId to set.
     */
    private void setDeviceId(
            String value) {
        Objects.requireNonNull(value);

        deviceId_ = value;
    }

    /**
     * <pre>
     * 设备id
     * </pre>
     *
     * <code>string deviceId = 7;</code>
     */
    private void clearDeviceId() {

        deviceId_ = getDefaultInstance().getDeviceId();
    }

    /**
     * <pre>
     * 设备id
     * </pre>
     *
     * <code>string deviceId = 7;</code>
     *
     * @param value The bytes for deviceId to set.
     */
    private void setDeviceIdBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        deviceId_ = value.toStringUtf8();
    }

    public static final int AGREEMENTPRIVACY1_9_FIELD_NUMBER = 8;
    private boolean agreementPrivacy19_;

    /**
     * <pre>
     *  是否同意隐私协议1.9
     * </pre>
     *
     * <code>bool agreementPrivacy1_9 = 8;</code>
     *
     * @return The agreementPrivacy19.
     */
    @Override
    public boolean getAgreementPrivacy19() {
        return agreementPrivacy19_;
    }

    /**
     * <pre>
     *  是否同意隐私协议1.9
     * </pre>
     *
     * <code>bool agreementPrivacy1_9 = 8;</code>
     *
     * @param value The agreementPrivacy19 to set.
     */
    private void setAgreementPrivacy19(boolean value) {

        agreementPrivacy19_ = value;
    }

    /**
     * <pre>
     *  是否同意隐私协议1.9
     * </pre>
     *
     * <code>bool agreementPrivacy1_9 = 8;</code>
     */
    private void clearAgreementPrivacy19() {

        agreementPrivacy19_ = false;
    }

    public static Token parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Token parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Token parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Token parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Token parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Token parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Token parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Token parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Token parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Token parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Token parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Token parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Token prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 登录token
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Token, Builder> implements
            TokenOrBuilder {
        // Construct using com.dev.maskdating.Token.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 用户令牌
         * </pre>
         *
         * <code>string token = 1;</code>
         *
         * @return The token.
         */
        @Override
        public String getToken() {
            return instance.getToken();
        }

        /**
         * <pre>
         * 用户令牌
         * </pre>
         *
         * <code>string token = 1;</code>
         *
         * @return The bytes for token.
         */
        @Override
        public com.google.protobuf.ByteString
        getTokenBytes() {
            return instance.getTokenBytes();
        }

        /**
         * <pre>
         * 用户令牌
         * </pre>
         *
         * <code>string token = 1;</code>
         *
         * @param value The token to set.
         * @return This builder for chaining.
         */
        public Builder setToken(
                String value) {
            copyOnWrite();
            instance.setToken(value);
            return this;
        }

        /**
         * <pre>
         * 用户令牌
         * </pre>
         *
         * <code>string token = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearToken() {
            copyOnWrite();
            instance.clearToken();
            return this;
        }

        /**
         * <pre>
         * 用户令牌
         * </pre>
         *
         * <code>string token = 1;</code>
         *
         * @param value The bytes for token to set.
         * @return This builder for chaining.
         */
        public Builder setTokenBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTokenBytes(value);
            return this;
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>string memberId = 2;</code>
         *
         * @return The memberId.
         */
        @Override
        public String getMemberId() {
            return instance.getMemberId();
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>string memberId = 2;</code>
         *
         * @return The bytes for memberId.
         */
        @Override
        public com.google.protobuf.ByteString
        getMemberIdBytes() {
            return instance.getMemberIdBytes();
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>string memberId = 2;</code>
         *
         * @param value The memberId to set.
         * @return This builder for chaining.
         */
        public Builder setMemberId(
                String value) {
            copyOnWrite();
            instance.setMemberId(value);
            return this;
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>string memberId = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMemberId() {
            copyOnWrite();
            instance.clearMemberId();
            return this;
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>string memberId = 2;</code>
         *
         * @param value The bytes for memberId to set.
         * @return This builder for chaining.
         */
        public Builder setMemberIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMemberIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * 用户签名
         * </pre>
         *
         * <code>string tencentIMUserSig = 3;</code>
         *
         * @return The tencentIMUserSig.
         */
        @Override
        public String getTencentIMUserSig() {
            return instance.getTencentIMUserSig();
        }

        /**
         * <pre>
         * 用户签名
         * </pre>
         *
         * <code>string tencentIMUserSig = 3;</code>
         *
         * @return The bytes for tencentIMUserSig.
         */
        @Override
        public com.google.protobuf.ByteString
        getTencentIMUserSigBytes() {
            return instance.getTencentIMUserSigBytes();
        }

        /**
         * <pre>
         * 用户签名
         * </pre>
         *
         * <code>string tencentIMUserSig = 3;</code>
         *
         * @param value The tencentIMUserSig to set.
         * @return This builder for chaining.
         */
        public Builder setTencentIMUserSig(
                String value) {
            copyOnWrite();
            instance.setTencentIMUserSig(value);
            return this;
        }

        /**
         * <pre>
         * 用户签名
         * </pre>
         *
         * <code>string tencentIMUserSig = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTencentIMUserSig() {
            copyOnWrite();
            instance.clearTencentIMUserSig();
            return this;
        }

        /**
         * <pre>
         * 用户签名
         * </pre>
         *
         * <code>string tencentIMUserSig = 3;</code>
         *
         * @param value The bytes for tencentIMUserSig to set.
         * @return This builder for chaining.
         */
        public Builder setTencentIMUserSigBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTencentIMUserSigBytes(value);
            return this;
        }

        /**
         * <pre>
         * 应用id
         * </pre>
         *
         * <code>string tencentIMSDKAppId = 4;</code>
         *
         * @return The tencentIMSDKAppId.
         */
        @Override
        public String getTencentIMSDKAppId() {
            return instance.getTencentIMSDKAppId();
        }

        /**
         * <pre>
         * 应用id
         * </pre>
         *
         * <code>string tencentIMSDKAppId = 4;</code>
         *
         * @return The bytes for tencentIMSDKAppId.
         */
        @Override
        public com.google.protobuf.ByteString
        getTencentIMSDKAppIdBytes() {
            return instance.getTencentIMSDKAppIdBytes();
        }

        /**
         * <pre>
         * 应用id
         * </pre>
         *
         * <code>string tencentIMSDKAppId = 4;</code>
         *
         * @param value The tencentIMSDKAppId to set.
         * @return This builder for chaining.
         */
        public Builder setTencentIMSDKAppId(
                String value) {
            copyOnWrite();
            instance.setTencentIMSDKAppId(value);
            return this;
        }

        /**
         * <pre>
         * 应用id
         * </pre>
         *
         * <code>string tencentIMSDKAppId = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTencentIMSDKAppId() {
            copyOnWrite();
            instance.clearTencentIMSDKAppId();
            return this;
        }

        /**
         * <pre>
         * 应用id
         * </pre>
         *
         * <code>string tencentIMSDKAppId = 4;</code>
         *
         * @param value The bytes for tencentIMSDKAppId to set.
         * @return This builder for chaining.
         */
        public Builder setTencentIMSDKAppIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTencentIMSDKAppIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * 订单id
         * </pre>
         *
         * <code>string orderId = 5;</code>
         *
         * @return The orderId.
         */
        @Override
        public String getOrderId() {
            return instance.getOrderId();
        }

        /**
         * <pre>
         * 订单id
         * </pre>
         *
         * <code>string orderId = 5;</code>
         *
         * @return The bytes for orderId.
         */
        @Override
        public com.google.protobuf.ByteString
        getOrderIdBytes() {
            return instance.getOrderIdBytes();
        }

        /**
         * <pre>
         * 订单id
         * </pre>
         *
         * <code>string orderId = 5;</code>
         *
         * @param value The orderId to set.
         * @return This builder for chaining.
         */
        public Builder setOrderId(
                String value) {
            copyOnWrite();
            instance.setOrderId(value);
            return this;
        }

        /**
         * <pre>
         * 订单id
         * </pre>
         *
         * <code>string orderId = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOrderId() {
            copyOnWrite();
            instance.clearOrderId();
            return this;
        }

        /**
         * <pre>
         * 订单id
         * </pre>
         *
         * <code>string orderId = 5;</code>
         *
         * @param value The bytes for orderId to set.
         * @return This builder for chaining.
         */
        public Builder setOrderIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setOrderIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * 是否同意隐私协议
         * </pre>
         *
         * <code>bool agreementPrivacy = 6;</code>
         *
         * @return The agreementPrivacy.
         */
        @Override
        public boolean getAgreementPrivacy() {
            return instance.getAgreementPrivacy();
        }

        /**
         * <pre>
         * 是否同意隐私协议
         * </pre>
         *
         * <code>bool agreementPrivacy = 6;</code>
         *
         * @param value The agreementPrivacy to set.
         * @return This builder for chaining.
         */
        public Builder setAgreementPrivacy(boolean value) {
            copyOnWrite();
            instance.setAgreementPrivacy(value);
            return this;
        }

        /**
         * <pre>
         * 是否同意隐私协议
         * </pre>
         *
         * <code>bool agreementPrivacy = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAgreementPrivacy() {
            copyOnWrite();
            instance.clearAgreementPrivacy();
            return this;
        }

        /**
         * <pre>
         * 设备id
         * </pre>
         *
         * <code>string deviceId = 7;</code>
         *
         * @return The deviceId.
         */
        @Override
        public String getDeviceId() {
            return instance.getDeviceId();
        }

        /**
         * <pre>
         * 设备id
         * </pre>
         *
         * <code>string deviceId = 7;</code>
         *
         * @return The bytes for deviceId.
         */
        @Override
        public com.google.protobuf.ByteString
        getDeviceIdBytes() {
            return instance.getDeviceIdBytes();
        }

        /**
         * <pre>
         * 设备id
         * </pre>
         *
         * <code>string deviceId = 7;</code>
         *
         * @param value The deviceId to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceId(
                String value) {
            copyOnWrite();
            instance.setDeviceId(value);
            return this;
        }

        /**
         * <pre>
         * 设备id
         * </pre>
         *
         * <code>string deviceId = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDeviceId() {
            copyOnWrite();
            instance.clearDeviceId();
            return this;
        }

        /**
         * <pre>
         * 设备id
         * </pre>
         *
         * <code>string deviceId = 7;</code>
         *
         * @param value The bytes for deviceId to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDeviceIdBytes(value);
            return this;
        }

        /**
         * <pre>
         *  是否同意隐私协议1.9
         * </pre>
         *
         * <code>bool agreementPrivacy1_9 = 8;</code>
         *
         * @return The agreementPrivacy19.
         */
        @Override
        public boolean getAgreementPrivacy19() {
            return instance.getAgreementPrivacy19();
        }

        /**
         * <pre>
         *  是否同意隐私协议1.9
         * </pre>
         *
         * <code>bool agreementPrivacy1_9 = 8;</code>
         *
         * @param value The agreementPrivacy19 to set.
         * @return This builder for chaining.
         */
        public Builder setAgreementPrivacy19(boolean value) {
            copyOnWrite();
            instance.setAgreementPrivacy19(value);
            return this;
        }

        /**
         * <pre>
         *  是否同意隐私协议1.9
         * </pre>
         *
         * <code>bool agreementPrivacy1_9 = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAgreementPrivacy19() {
            copyOnWrite();
            instance.clearAgreementPrivacy19();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Token();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "token_",
                        "memberId_",
                        "tencentIMUserSig_",
                        "tencentIMSDKAppId_",
                        "orderId_",
                        "agreementPrivacy_",
                        "deviceId_",
                        "agreementPrivacy19_",
                };
                String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ" +
                                "\u0005Ȉ\u0006\u0007\u0007Ȉ\b\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Token> parser = PARSER;
                if (parser == null) {
                    synchronized (Token.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Token>(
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


    private static final Token DEFAULT_INSTANCE;

    static {
        Token defaultInstance = new Token();

        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.
                registerDefaultInstance(Token.class, defaultInstance);
    }

    public static Token getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Token> PARSER;

    public static com.google.protobuf.Parser<Token> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
