/*
 * Holds the session token, member id and IM credentials from a login; every field is mutable.
 */
package com.dev.maskdating.data.remote

data class LoginInfo(var token: String, var memberId: String, var tencentIMUserSig: String, var tencentIMSDKAppId: String)
