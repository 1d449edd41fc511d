/*
 * Names three payment choices, each carrying a fixed integer code in value.
 */
package com.dev.maskdating.home.user

enum class PayType(val value: Int) {
    WeChat(6), AliPay(2), NotCustom(0)
}
