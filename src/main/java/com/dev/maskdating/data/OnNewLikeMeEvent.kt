/*
 * Immutable event with a single msg field; equality uses that field.
 */
package com.dev.maskdating.data

data class OnNewLikeMeEvent(val msg: String)
