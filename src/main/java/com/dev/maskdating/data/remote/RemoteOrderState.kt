/*
 * Wraps an order's payment status as the integer flag isPay.
 */
package com.dev.maskdating.data.remote

data class RemoteOrderState(val isPay: Int)
