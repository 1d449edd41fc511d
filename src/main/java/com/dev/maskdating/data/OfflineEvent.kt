/*
 * Event object carrying only a message string, immutable after creation.
 */
package com.dev.maskdating.data

data class OfflineEvent(val msg: String)
