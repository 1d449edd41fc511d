/*
 * Immutable event wrapping one msg string, compared by value.
 */
package com.dev.maskdating.data

data class MenKanPassEvent(val msg: String)
