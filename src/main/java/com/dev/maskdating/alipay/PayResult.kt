/*
 * Holds one value from a payment result map, or null if absent.
 */
package com.dev.maskdating.alipay

/**
 * Reads the map Alipay's payV2 returns. resultStatus "9000" means the payment went through.
 */
class PayResult(map: Map<String, String>) {
    val resultStatus: String? = map["resultStatus"]
}
