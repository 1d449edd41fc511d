/*
 * Event carrying only a boolean success flag, compared by value.
 */
package com.dev.maskdating.data

data class RealAuthEvent(val success: Boolean)
