// Stand-in for the Huawei push library's RemoteMessage: a pass-through message from Huawei push
// (the app only logs it).
package com.huawei.hms.push;

/**
 * Empty here, unlike the real message, which has getters such as getData and getFrom.
 */
public class RemoteMessage {
}
