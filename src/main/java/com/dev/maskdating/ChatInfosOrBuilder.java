/*
 * Read-only view of a list of UserInfo entries, shared by the ChatInfos message and its builder so
 * callers can read either one the same way.
 */
package com.dev.maskdating;

public interface ChatInfosOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 聊天对象资料
     * </pre>
     *
     * <code>repeated UserInfo userInfos = 1;</code>
     */
    java.util.List<UserInfo>
    getUserInfosList();
    /**
     * <pre>
     * 聊天对象资料
     * </pre>
     *
     * <code>repeated UserInfo userInfos = 1;</code>
     */
    UserInfo getUserInfos(int index);
    /**
     * <pre>
     * 聊天对象资料
     * </pre>
     *
     * <code>repeated UserInfo userInfos = 1;</code>
     */
    int getUserInfosCount();
}
