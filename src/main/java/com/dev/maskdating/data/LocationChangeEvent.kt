/*
 * Immutable event carrying a single msg string, compared by value.
 */
package com.dev.maskdating.data

data class LocationChangeEvent(val msg: String)
