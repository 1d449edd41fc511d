/*
 * Maps each sex to its integer code, with Unknown as 0.
 */
package com.dev.maskdating.data

enum class Sex(val value: Int) {
    Unknown(0), Man(1), Woman(2)
}
