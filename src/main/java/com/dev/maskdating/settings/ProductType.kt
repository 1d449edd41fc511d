/*
 * Enumerates product kinds, pairing each with a distinct integer code from 0 to 5.
 */
package com.dev.maskdating.settings

enum class ProductType(val value: Int) {
    Custom(0),
    MenKan(1),
    MonthVip(2),
    SeasonVip(3),
    YearVip(4),
    PayOnceForWechat(5)
}
