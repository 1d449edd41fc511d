/*
 * Immutable event holding one message string; equality compares msg.
 */
package com.dev.maskdating.data

data class EnterMenKanAuthEvent(val msg: String)
