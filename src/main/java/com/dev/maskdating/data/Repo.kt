/*
 * Generic response wrapper. isSuccess is true only when code is 0, and data may be null even then.
 */
package com.dev.maskdating.data

data class Repo<T>(
    var code: Int,
    var message: String,
    var data: T?
){
    val isSuccess: Boolean
        get() = code == 0
}
