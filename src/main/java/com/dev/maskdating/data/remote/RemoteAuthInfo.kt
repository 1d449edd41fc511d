/*
 * Carries an auth token together with its business id, both required non-null strings.
 */
package com.dev.maskdating.data.remote

data class RemoteAuthInfo(
    val authToken: String,
    val bizId: String
)
