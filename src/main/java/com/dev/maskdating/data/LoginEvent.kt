/*
 * Immutable event with one message string; data class gives equals/copy.
 */
package com.dev.maskdating.data

data class LoginEvent(val msg: String)
