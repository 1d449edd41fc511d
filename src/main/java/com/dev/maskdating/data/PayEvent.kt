/*
 * Event wrapping exactly one PayEventCode outcome of a payment.
 */
package com.dev.maskdating.data

data class PayEvent(
    val result: PayEventCode
)
