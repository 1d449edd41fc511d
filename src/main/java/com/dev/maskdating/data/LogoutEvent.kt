/*
 * Single-field event holding a message string; two events with equal msg are equal.
 */
package com.dev.maskdating.data

data class LogoutEvent(val msg: String)
