/*
 * Lists three VIP plan choices as constants with no data attached.
 */
package com.dev.maskdating.home.user

enum class VipType {
    Year, Sea, Month
}
