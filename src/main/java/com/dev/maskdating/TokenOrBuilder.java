package com.dev.maskdating;

/**
 * Read-only view shared by Token and Token.Builder, so callers can read fields from a built
 * message or from a builder still being filled. On Token, the String getters never return null:
 * each field starts empty and every setter rejects null. Each *Bytes getter re-encodes its string
 * as UTF-8 on every call, so use the String getter unless bytes are needed. Unset bool fields read
 * as false.
 */
public interface TokenOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 用户令牌
     * </pre>
     *
     * <code>string token = 1;</code>
     *
     * @return The token.
     */
    String getToken();

    /**
     * <pre>
     * 用户令牌
     * </pre>
     *
     * <code>string token = 1;</code>
     *
     * @return The bytes for token.
     */
    com.google.protobuf.ByteString
    getTokenBytes();

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string memberId = 2;</code>
     *
     * @return The memberId.
     */
    String getMemberId();

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>string memberId = 2;</code>
     *
     * @return The bytes for memberId.
     */
    com.google.protobuf.ByteString
    getMemberIdBytes();

    /**
     * <pre>
     * 用户签名
     * </pre>
     *
     * <code>string tencentIMUserSig = 3;</code>
     *
     * @return The tencentIMUserSig.
     */
    String getTencentIMUserSig();

    /**
     * <pre>
     * 用户签名
     * </pre>
     *
     * <code>string tencentIMUserSig = 3;</code>
     *
     * @return The bytes for tencentIMUserSig.
     */
    com.google.protobuf.ByteString
    getTencentIMUserSigBytes();

    /**
     * <pre>
     * 应用id
     * </pre>
     *
     * <code>string tencentIMSDKAppId = 4;</code>
     *
     * @return The tencentIMSDKAppId.
     */
    String getTencentIMSDKAppId();

    /**
     * <pre>
     * 应用id
     * </pre>
     *
     * <code>string tencentIMSDKAppId = 4;</code>
     *
     * @return The bytes for tencentIMSDKAppId.
     */
    com.google.protobuf.ByteString
    getTencentIMSDKAppIdBytes();

    /**
     * <pre>
     * 订单id
     * </pre>
     *
     * <code>string orderId = 5;</code>
     *
     * @return The orderId.
     */
    String getOrderId();

    /**
     * <pre>
     * 订单id
     * </pre>
     *
     * <code>string orderId = 5;</code>
     *
     * @return The bytes for orderId.
     */
    com.google.protobuf.ByteString
    getOrderIdBytes();

    /**
     * <pre>
     * 是否同意隐私协议
     * </pre>
     *
     * <code>bool agreementPrivacy = 6;</code>
     *
     * @return The agreementPrivacy.
     */
    boolean getAgreementPrivacy();

    /**
     * <pre>
     * 设备id
     * </pre>
     *
     * <code>string deviceId = 7;</code>
     *
     * @return The deviceId.
     */
    String getDeviceId();

    /**
     * <pre>
     * 设备id
     * </pre>
     *
     * <code>string deviceId = 7;</code>
     *
     * @return The bytes for deviceId.
     */
    com.google.protobuf.ByteString
    getDeviceIdBytes();

    /**
     * <pre>
     *  是否同意隐私协议1.9
     * </pre>
     *
     * <code>bool agreementPrivacy1_9 = 8;</code>
     *
     * @return The agreementPrivacy19.
     */
    boolean getAgreementPrivacy19();
}
