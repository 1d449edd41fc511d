/*
 * Three payment outcomes, each carrying a fixed Chinese message text.
 */
package com.dev.maskdating.data

enum class PayEventCode(val msg: String) {
    Success("支付成功"),
    Fail("支付失败"),
    Cancel("取消支付")
}
